package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGCRC32;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.BagFile;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.libs.TWGFileException;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.UserIDSecurity;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.DistConfigMgrSubscribeCmd;
import com.syrerio.twg.procman.ProcManCrypt;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * <p>
 * TWGSwDistAgent.java
 * </p>
 * <p>
 * Implements Software Distribution Agent services
 * </p>
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGSwDistAgent extends ServiceNode implements PkgEngListener
{

	// Buffer state flags
	public static final int BUF_EMPTY = 1;
	public static final int BUF_FULL = 2;
	public static final int BUF_WRITING = 4;
	public static final int BUF_READING = 8;

	// Error codes returned by terminate calls to thread objects
	public static final int EXIT_ERROR_REPORTED = -1;
	public static final int EXIT_ERROR_NOT_REPORTED = -2;

	// Default path to the software distribution agent debug file
	//
	public static final String SWDAGENT_PATH = "com" + File.separator + "tivoli" + File.separator + "twg" + File.separator + "swdagent"
		+ File.separator;

	// Optimal streaming buffer size
	public static final int OPTIMAL_STREAM_BUFSIZE = 48 * 1024;

	// Default pathname for work directory
	public static String WORKDIR_PATH = new String();

	// Client and Service Nodes Names
	private static final String SWDIST_CLIENT_NAME = "SoftwareDist";
	private static final String SWDIST_REDIR_TEST_FILE = "Qiviut";
	private static final String SWDIST_STATUS_FILE = "swdstat.dat";
	private static final String SWDIST_PROP_FILE = "TWGSwDst.Prp";
	private static final String CONFIG_PROP_FILE = "swdstcfg.prp";
	private static final String SVCMGR_NAME = "SvcMgr";

	// Property file tags
	private static final String SWDIST_AGENT_SECURITY = "SwDist.Agent.Security";
	private static final String AGENT_TIME_OUT = "Agent.Time.Out";

	// Default redirector userid and password
	private static final String DEFAULT_USERID = "anonymous";
	private static final String DEFAULT_PASSWORD = "kodeord";

	// Status and notification queue depth
	private static final int MAX_QUEUE = 5;

	// Version level of the agent
	private static final short SWDAGENT_MAJOR_VERSION = 3;
	private static final short SWDAGENT_MINOR_VERSION = 1;

	// Integer and string value types
	private static final int INTEGER_TYPE = 1;
	private static final int UTF8_STRING_TYPE = 2;

	// Access test codes
	private static final int TEST_RESOURCE_SKIP = 0;
	private static final int TEST_RESOURCE_ACCESS = 1;

	// Commands to the agent service
	private static final int SWDIST_AGENT_REBOOT = 0x101f;
	private static final int SWDIST_AGENT_INTERNAL_ABORT = 0x10f0;
	private static final int SWDIST_AGENT_UPGRADE = 0x10F1;
	private static final int SWDIST_AGENT_TERMINATOR = 0x10ff;

	// Software distribution status file signature
	private static final int SWDSTATUS_FILE_SIG = 0x00011C3C;

	// Maximum ordinal value of distribution status tags
	private static final int MAXTAGS = 6;

	// Status tags for resuming streaming when the redirector
	// is used for the initial download from the server
	private static final int DISTRIBUTION_TAG = 0;
	private static final int SERVER_NAME_TAG = 1;
	private static final int PACKAGE_NAME_TAG = 2;
	private static final int REDIR_NAME_TAG = 3;
	private static final int BLOCK_SIZE_TAG = 4;
	private static final int FILE_INDEX_TAG = 5;
	private static final int USERID_TAG = 7;
	private static final int PASSWORD_TAG = 8;

	// Agent state values
	private static final int STATUS_NIL = 0x0000;
	private static final int STATUS_SERVICE_REQUEST = 0x0001;
	private static final int STATUS_IPC_START = 0x0002;
	public static final int STATUS_REBOOT = 0x0004;
	public static final int STATUS_RESTART = 0x0008;
	public static final int STATUS_STREAMED = 0x0010;
	public static final int STATUS_REDIRECTED = 0x0020;

	// Distribution state values
	private static final int STATUS_SERVER_STREAMING = 0;
	private static final int STATUS_REDIRECTED_STREAMING = 1;
	private static final int STATUS_REDIRECTED_INSTALL = 2;

	// Agent upgrade request codes
	public static final int UPGRADE_INSTALL = 0x88880001;
	public static final int SERVER_REQUESTED_ABORT = 0xFFFF0181;

	// Ack message codes for restart and reboot requests
	private static final int DIRECTOR_RESTART = 0x0001;
	private static final int MPM_RESTART = 0x0002;
	private static final int MPM_NO_FORCE_REBOOT = 0x0004;

	// Server timeout value in seconds
	private static final int SERVER_TIMEOUT = 240; // four minutes

	// Tolerance subtracted from the nominal timeout, and the number of
	// expired periodic callbacks tolerated before the service terminates
	//
	private static final int FUDGE_FACTOR = 0x0000000A;
	private static final int MAX_TIMEOUT_RETRIES = 0x00000003;

	// Miscellaneous variables
	private ServiceNode _svcNode = null;
	private int _iCommandState = STATUS_NIL;
	private long _lFileSize = 0;
	private int _iMaxDataBlock = OPTIMAL_STREAM_BUFSIZE;
	private int _iBlockCount = 0;
	private int _iPackageType = 0;
	private int _iPeriodicFactor = 0;
	private int _iTimeOutInSeconds = 0;
	private int _iTimeOutCount = 0;
	private int _iServerMajorVersion = 0;
	private int _iServerMinorVersion = 0;
	private int _iAbortPhase = 0;
	private int _iAgentStatus = STATUS_NIL;
	private int _iSaveSequence = 0;
	private int _iPrereqBlockCount = 0;
	private int _iDistObjectID = 0;
	private int _iReturnCode = 0;
	private long _lDistServerUID = 0;
	private boolean _bInstallingPackage = true;
	private boolean _bPrereqChecking = true;
	public boolean _bCleanWorkingDir = false;

	// Objects and references
	private RandomAccessFile _rafPackageBlk = null;
	private String _strServerAddress = null;
	private String _strServerPrefsReq = null;
	private String _strRedirectedRes = null;
	private String _strPkgBlkName = null;
	private String _strPkgCorrelator = null;
	private File _fWorkDir = null;
	private File _fPackagePath = null;
	private File _fResStatusPath = null;
	private File _fResIndexPath = null;
	private File _fSwDstPrpPath = null;
	private String _strDestDir = null;
	private DataQueue _dataQBuf = null;
	private Vect _vStatusRequestQ = new Vect(MAX_QUEUE);
	private Vect _vNetAccess = null;
	private Object _statusMuxSem = new Object();
	private Object _dataQMuxSem = new Object();
	private Object _abortMuxSem = new Object();
	private Object _timeMuxSem = new Object();
	private Object _prereqMuxSem = new Object();
	private Object _prereqEvtSem = new Object();
	private Properties _prefFile = null;

	// Thread objects
	private StreamPackageThread _streamPkgThread = null;
	private UnpackPackageThread _unpackPkgThread = null;
	private RedirectedDistThread _redirDistThread = null;

	// Swd Based variables
	private TWGSwDistNetConnect _netConnection = null;
	private TWGSwPackageEngine3_6 _packageEngine = null;

	// BagFile variables
	private Command _statusCommand = null;
	private BagFile _bfResStatusObj = null;

	// Status time variable
	private long _lStatusTime = 0;

	// Time of the last preferences retrieval; used as the last activity
	// time by the timeout check when no status time has been set yet
	private long _lGetDistPrefsTime = 0;

	/**
	 * <p>
	 * TWGSwDistAgent
	 * </p>
	 * <p>
	 * Constructor method
	 * </p>
	 * 
	 * @exception com.syrerio.twg.libs.ServiceNodeClosedException,
	 *            com.syrerio.twg.libs.ServiceNodeException,
	 *            com.syrerio.twg.libs.BadServiceNodeImplException
	 */
	public TWGSwDistAgent ()
		throws ServiceNodeClosedException, ServiceNodeException, BadServiceNodeImplException
	{

		// Register this process with the TWG process manager
		super(SWDIST_CLIENT_NAME);
		_iAgentStatus = STATUS_SERVICE_REQUEST;
		_svcNode = this;

		// Get the current software installation location
		String strDestDir;
		try
		{
			strDestDir = Registry.getString("CurrentVersion", "SwPkInst");
		}
		catch (RegistryException rx)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.TWGSwDistAgent: Error reading registry...using default SwPkInst path...", rx);
			strDestDir = "." + File.separator;
		}
		_strDestDir = strDestDir;
		WORKDIR_PATH = strDestDir + "bmtemp" + File.separator;
		_fWorkDir = new File(WORKDIR_PATH);
		createTempDirectoryIfNeeded();
	}

	/**
	 * Returns the file for a package block name directly inside the work
	 * directory, or null if the name does not denote such a file.
	 */
	private File packageFileFor (String strName)
	{
		if (strName == null || strName.length() == 0)
			return null;
		File f = new File(_fWorkDir, strName);
		try
		{
			if (strName.equals(f.getName())
				&& _fWorkDir.getCanonicalFile().equals(f.getCanonicalFile().getParentFile()))
			{
				return f;
			}
		}
		catch (IOException iox)
		{
		}
		return null;
	}

	private void createTempDirectoryIfNeeded()
	{
		if (null != _fWorkDir && !_fWorkDir.exists())
		{
			_fWorkDir.mkdirs();

			try
			{
				TWGFile file = new TWGFile(WORKDIR_PATH);
				file.setUserMode(true, true, true);
				file.setGroupMode(false, false, false);
				file.setWorldMode(false, false, false);
				file.flush();
			}
			catch (TWGFileException e)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.TWGSwDistAgent: Error setting the mode for working directory " + WORKDIR_PATH);
				e.printStackTrace();
			}
		}
	}

	/**
	 * <p>
	 * CommandReceived
	 * </p>
	 * <p>
	 * Command dispatching
	 * </p>
	 * 
	 * @param cmd
	 *            From the caller
	 * 
	 * @return True=Keep the service alive False=Shutdown the service
	 * 
	 */
	public boolean CommandReceived (Command cmd)
	{
		int iRc = 0;

		switch ((int)cmd.CommandCode())
		{
			case 4097:

				if (_strServerAddress == null
					|| _strServerAddress.compareTo(cmd.DestinationAddress()) == 0)
					agentCleanup(cmd);

				iRc = streamInit(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4098:

				iRc = streamDist(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4099:

				iRc = streamEnd(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4100:

				iRc = streamInit(cmd, true);
				cmd.SetReturnCode(iRc);
				break;

			case 4101:

				iRc = redirectedInit(cmd);
				cmd.SetReturnCode(iRc);
				break;
			case 4102:

				iRc = redirectedDist(cmd);
				cmd.SetReturnCode(iRc);
				break;
			case 4104:

				iRc = statusRequest(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4105:

				iRc = getInfo(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4106:
				cmd.SetReturnCode(0);
				break;

			case 4107:

				iRc = getDistPreferences(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4108:
				iRc = setDistPreferences(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4109:

				iRc = abortRequest(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4110:
				iRc = securityCheck(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case SWDIST_AGENT_REBOOT:
				TWGRas.debug(262144L, "TWGSwDistAgent.CommandRecieved: SWDIST_AGENT_REBOOT");
				Thread.yield();
				cmd.SetReturnCode(0);
				break;

			case 4128:

				iRc = runPhaseQuery(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case 4129:

				iRc = agentCleanup(cmd);
				cmd.SetReturnCode(iRc);
				break;

			case SWDIST_AGENT_INTERNAL_ABORT:

				iRc = internalAbort();
				cmd.SetReturnCode(iRc);
				fullCleanup();
				break;

			case SWDIST_AGENT_UPGRADE:
				TWGRas.debug(262144L, "TWGSwDistAgent - calling upgradeAgent()");
				iRc = upgradeAgent();
				cmd.SetReturnCode(iRc);
				TWGRas.debug(262144L, "TWGSwDistAgent - calling fullCleanup()");
				fullCleanup();
				break;

			case SWDIST_AGENT_TERMINATOR:

				cmd.SetReturnCode(0);
				return false;

			default:
				// Unknown command
				//
				cmd.SetReturnCode(1);
				break;
		}

		// Only the terminator command shuts the service down
		//
		return true;
	}

	/**
	 * <p>
	 * PeriodicCallback
	 * </p>
	 * <p>
	 * Checks whether a valid software distribution agent command has been
	 * received within a timeout interval; if not, service termination
	 * gets initiated
	 * </p>
	 * 
	 * @return return True = Reschedule Callback False = Don't reschedule
	 *         callback
	 * 
	 */
	public boolean PeriodicCallback ()
	{
		long lLastTime = 0;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.PeriodicCallback");

		// Get current and last times
		//
		long lCurrentTime = System.currentTimeMillis();
		lLastTime = getStatusTime();

		// Without a status time, the last preferences retrieval
		// counts as the last activity
		//
		if (lLastTime == 0)
			lLastTime = _lGetDistPrefsTime;

		// Debug output
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
				"TWGSwDistAgent.PeriodicCallback: time since last activity = "
					+ Long.toString(lCurrentTime - lLastTime));

		if (!isAbortRunPhase())
		{
			// Set tolerance on nominal timeout
			//
			long lTimeOut = ((_iPeriodicFactor * _iTimeOutInSeconds) - FUDGE_FACTOR) * 1000L;

			// Does timeout exceed tolerance?
			//
			if (lCurrentTime - lLastTime >= lTimeOut && incTimeoutCount() >= MAX_TIMEOUT_RETRIES)
			{

				// Don't terminate while the unpacking thread is still running
				//
				if (_unpackPkgThread == null || !_unpackPkgThread.isAlive())
				{
					terminateService();
				}
			}
		}

		return true;
	}

	/**
	 * <p>
	 * streamInit
	 * </p>
	 * <p>
	 * Standard package initialization routine -- create package file and package
	 * engine
	 * </p>
	 * 
	 * @param cmd
	 */

	public int streamInit (Command cmd)
	{
		return streamInit(cmd, false);
	}

	/**
	 * <p>
	 * streamInit
	 * </p>
	 * <p>
	 * Package initialization routine, optionally resuming an earlier distribution
	 * </p>
	 * 
	 * @param cmd
	 * @param bResume
	 */

	public int streamInit (Command cmd, boolean bResume)
	{
		// Local variables
		//
		int iBufCount = 3;
		int iError = 0;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.streamInit");

		// Check if resuming distribution
		//
		if (bResume && _iCommandState != STATUS_NIL)
		{
			// Check if this operation has been aborted!

			if (isAbortRunPhase())
			{

				// Set up output parameters
				//
				_iCommandState = 8197;

				byte[] tmp = new byte[4];
				IntelByteBuffer.WriteLONG(tmp, _iCommandState, 0);
				cmd.AddOutputParm(tmp);

				// Return
				//
				return 0;

			}

			switch (_iCommandState)
			{
				case 4099:

					// Set up output parameters
					//
					_iCommandState = 8197;

					byte[] tmp = new byte[4];
					IntelByteBuffer.WriteLONG(tmp, _iCommandState, 0);
					cmd.AddOutputParm(tmp);

					// Return
					//
					return 0;

				default:
					;
			}
		}

		// Set package properties
		//
		_strPkgBlkName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 0);
		File fPackage = packageFileFor(_strPkgBlkName);
		if (fPackage == null)
		{
			TWGRas.error(262144L, "TWGSwDistAgent.streamInit: rejecting package block "
				+ _strPkgBlkName + " because it does not name a file in the work directory.");
			updateServerStatus(-65278, _strPkgBlkName, null);
			return 0;
		}
		if (_lFileSize == 0)
		{
			_lFileSize = (long)IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0x000);
		}

		// Does this command sequence come from the correct server?
		//
		if (_strServerAddress != null)
		{
			if (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0)
			{
				updateServerStatus(-65280, _strServerAddress, null);
				return 0;
			}
		}
		else
		{
			_strServerAddress = new String(cmd.DestinationAddress());
		}

		// Create the software distribution status file
		//
		if (_fResStatusPath == null)
		{
			_fResStatusPath = new File(TWGEnvironment.getTempDataDirectory(), SWDIST_STATUS_FILE);
		}

		// Either create a new bag file or get a reference to existing data
		//
		if (_bfResStatusObj == null)
		{
			try
			{
				_bfResStatusObj = new BagFile(_fResStatusPath.getAbsolutePath(), 0, SWDSTATUS_FILE_SIG);
			}
			catch (IOException iox)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.streamInit: Software dist status file was not opened because ", iox);
				updateServerStatus(-65211, null, null);
				_fResStatusPath = null;
				return 0;
			}
		}

		// Set local and server variables
		//
		_iCommandState = (int)cmd.CommandCode();
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistAgent.streamInit: Processing package " + _strPkgBlkName
				+ " of size " + Long.toString(_lFileSize) + " from server " + _strServerAddress + " on client "
				+ cmd.ReturnAddress());

		// Set the name of the file that will contain the package
		//
		if (_fPackagePath == null)
		{
			_fPackagePath = fPackage;

		}

		// Check if this is a fresh initialization command
		if (_iCommandState == 4097)
		{
			int iTemp = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);

			// Are we installing or removing a package?
			//
			if (iTemp == 1)
			{
				_bInstallingPackage = true;
			}
			else
			{
				_bInstallingPackage = false;
			}

			// Set up initial values in the bag file
			//
			try
			{

				byte[] tmp = new byte[4];

				// Set tag with the distribution state (streaming from the server)
				//
				IntelByteBuffer.WriteLONG(tmp, STATUS_SERVER_STREAMING, 0);
				_bfResStatusObj.InsertRecord(DISTRIBUTION_TAG, tmp, tmp.length);

				// Set tag with the software server's address
				//
				byte[] server = _strServerAddress.getBytes("UTF8");
				_bfResStatusObj.InsertRecord(SERVER_NAME_TAG, server, server.length);

				// Set tag with the software package name
				//
				byte[] path = _fPackagePath.getAbsolutePath().getBytes("UTF8");
				_bfResStatusObj.InsertRecord(PACKAGE_NAME_TAG, path, path.length);

				// Remove tag with redirector name; if any
				//
				_bfResStatusObj.DeleteRecord(REDIR_NAME_TAG);

				// Set tag with maximum block size
				//
				IntelByteBuffer.WriteLONG(tmp, _iMaxDataBlock, 0);
				_bfResStatusObj.InsertRecord(BLOCK_SIZE_TAG, tmp, tmp.length);

				// Remove tag with redirector userid; if any
				//
				_bfResStatusObj.DeleteRecord(USERID_TAG);

				// Remove tag with redirector password; if any
				//
				_bfResStatusObj.DeleteRecord(PASSWORD_TAG);

			}
			catch (IOException iox)
			{

				// Trace error and release resources
				//
				TWGRas
					.error(
						262144L,
						"TWGSwDistAgent.streamInit: Software dist status file was not updated because ",
						iox);
				_fResStatusPath = null;
				_bfResStatusObj = null;
				return 0;

			}

			// If the package file exists, delete it
			//
			if (_fPackagePath.exists())
			{
				_fPackagePath.delete();
			}
		}

		// Create a file object to store the package's blocks
		//
		if (_rafPackageBlk == null)
		{
			createTempDirectoryIfNeeded();
			try
			{
				_rafPackageBlk = new RandomAccessFile(_fPackagePath, "rw");
			}
			catch (IOException iox)
			{

				// A fresh initialization can't recover from this error ...
				if (cmd.CommandCode() == 4097L)
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.streamInit: Unable to create package "
							+ _fPackagePath.getAbsolutePath() + " due to error ", iox);

					updateServerStatus(-65272, _fPackagePath.getAbsolutePath(), null);

					_fPackagePath = null;
					_rafPackageBlk = null;
					return 0;
				}
				else
				{

					// ... otherwise we'll try to recover from this!

					// Report error to the audit log
					//
					TWGRas
						.error(
							262144L,
							"TWGSwDistAgent.streamInit: Unable to open package "
								+ _fPackagePath.getAbsolutePath() + " due to error ", iox);

					// Cleanup
					//
					_fPackagePath.delete();
					try
					{
						_rafPackageBlk = new RandomAccessFile(_fPackagePath, "rw");
					}
					catch (IOException iox2)
					{
						TWGRas.error(262144L,
							"TWGSwDistAgent.streamInit: Unable to create package "
								+ _fPackagePath.getAbsolutePath() + " due to error ", iox2);

						updateServerStatus(-65272, _fPackagePath
							.getAbsolutePath(), null);
						if (_fWorkDir != null)
							_fWorkDir.delete();

						_fPackagePath = null;
						_rafPackageBlk = null;
						return 0;
					}

					// Debug output
					//
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
							"TWGSwDistAgent.streamInit: Created package file: "
								+ _fPackagePath.getAbsolutePath());

					// Tell the server the package starts over
					//
					_iCommandState = 8193;
					byte[] tmp = new byte[4];
					IntelByteBuffer.WriteLONG(tmp, _iCommandState, 0);
					cmd.AddOutputParm(tmp);
				}
			}

			// Set access permissions on the file
			try
			{
				TWGFile file = new TWGFile(_fPackagePath.getPath());
				file.setUserMode(true, true, false); // rw-
				file.setGroupMode(false, false, false); // ---
				file.setWorldMode(false, false, false); // ---
				file.flush();
			}
			catch (TWGFileException e)
			{
				// Report warning here, but don't error out!
				TWGRas.debug(262144L,
					"Non-fatal error: Cannot set block file permissions");
			}

			// Debug output
			//
			if ((cmd.CommandCode() == 4097L) || (_iCommandState == 8193))
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamInit: Created package file: "
							+ _fPackagePath.getAbsolutePath());
			}

			else
			{

				// Debug output
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamInit: Opened package file: "
							+ _fPackagePath.getAbsolutePath());
			}
		}

		// Check if resuming distribution
		//
		if (bResume && _iCommandState != 8193)
		{
			if (streamResume(cmd) == false)
			{
				return 0;
			}
		}

		// Release a data queue left over from an earlier run
		//
		if (_dataQBuf != null)
			dataQueueCleanup();

		// Create the buffers
		//
		for (int i = 0; i < iBufCount; i++)
		{

			// Allocate data queue buffer
			//
			DataQueue qBuf = new DataQueue(_iMaxDataBlock);

			// Add buffer to the list; if it failed allocation
			// just don't add it!
			//
			if (qBuf == null)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.streamInit: Buffer creation failed!");
				dataQueueCleanup();
				iError = -65277;
				break;
			}
			if (qBuf.getBytes() == null)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.streamInit: Buffer creation failed!");
				dataQueueCleanup();
				iError = -65277;
				break;
			}

			if (_dataQBuf != null)
			{
				qBuf.next = _dataQBuf;
				_dataQBuf = qBuf;
			}
			else
			{
				_dataQBuf = qBuf;
			}
		}

		// Buffers couldn't be created; notify server and exit
		//
		if (iError != 0)
		{
			updateServerStatus(iError, null, null);
			return 0;
		}

		// Debug output
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistAgent.streamInit: Data buffers created");

		//
		// Create streaming thread
		//
		if (_streamPkgThread == null)
		{

			// Create streaming thread
			//
			_streamPkgThread = new StreamPackageThread(this);

			if (_streamPkgThread == null)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.streamInit: Streaming thread NOT created");
				updateServerStatus(-65276, null, null);
				return 0;
			}

			// Set thread name
			//
			_streamPkgThread.setName("Streaming");

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.streamInit: Streaming thread created");
		}

		// If we get here, then it is time
		// to create the package engine
		//
		_packageEngine = new TWGSwPackageEngine3_6(this, _fPackagePath.getAbsolutePath(), _lFileSize);
		_packageEngine.addStatusListener(this);

		// If we make it here, everything is all right
		//
		updateServerStatus(1, null, null);

		// Debug output
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.streamInit");

		// Return with success
		//
		return 0;
	}

	// --------------------------------------------------------------------

	/**
	 * <p>
	 * streamDist
	 * </p>
	 * <p>
	 * Receives one package data block streamed by the server
	 * </p>
	 * 
	 * @param cmd
	 */

	public int streamDist (Command cmd)
	{

		// Declare variables
		//
		DataQueue emptyQBuf = null;
		byte[] fileData = null;
		String distPkgName = null;
		long ulOffset = 0;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.streamDist");

		// Get data caller sent
		//
		distPkgName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 0);
		ulOffset = (long)IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0x000);
		fileData = cmd.InputParm(2);

		// An empty data block is rejected
		//
		if (fileData.length == 0)
		{
			TWGRas.error(262144L, "TWGSwDistAgent.streamDist: file data buffer is empty!");
			updateServerStatus(-65150, null, null);
			return 0;
		}

		// Is the agent currently processing a request?
		//
		if (_strServerAddress == null && _bCleanWorkingDir)
		{
			return 0;
		}

		// Is the request coming from the right server
		//
		if (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0)
		{
			TWGRas.error(262144L, "TWGSwDistAgent.streamDist: rejecting server "
				+ cmd.DestinationAddress() + " because " + _strServerAddress + " was expected.");

			// Report rejection to client node
			//
			updateServerStatus(-65279, cmd.DestinationAddress(), null);

			return 0;
		}

		// Is the request for this package?
		//
		if (_strPkgBlkName.compareTo(distPkgName) != 0)
		{
			// File names don't match; the request is rejected
			//
			TWGRas.error(262144L, "TWGSwDistAgent.streamDist: rejecting package block "
				+ distPkgName + " because " + _strPkgBlkName + " was expected.");

			// Report rejection to client node
			//
			updateServerStatus(-65278, distPkgName, null);

			return 0;
		}

		// Initial entry?
		//
		if (ulOffset == 0L)
		{
			switch (_iCommandState)
			{
				case 8194:

					// Get a new reference to the temporary file
					// under rw-------
					//
					_fPackagePath.delete();
					try
					{
						_rafPackageBlk = new RandomAccessFile(_fPackagePath, "rw");
					}
					catch (IOException iox)
					{
						TWGRas.error(262144L,
							"TWGSwDistAgent.streamInit: Unable to create package "
								+ _fPackagePath.getAbsolutePath() + " due to error ", iox);

						updateServerStatus(-65272, _fPackagePath
							.getAbsolutePath(), null);
						_fPackagePath = null;
						_rafPackageBlk = null;
						return 0;
					}

					// Set access permissions on the file
					try
					{
						TWGFile file = new TWGFile(_fPackagePath.getPath());
						file.setUserMode(true, true, false); // rw-
						file.setGroupMode(false, false, false); // ---
						file.setWorldMode(false, false, false); // ---
						file.flush();
					}
					catch (TWGFileException e)
					{
						// Report warning here, but don't error out!
						TWGRas.debug(262144L,
							"Non-fatal error: Cannot set block file permissions");
					}

					// Disable prerequisites checking
					//
					_bPrereqChecking = false;
					_iCommandState = 4098;
					break;

				default:
					;
			}

			// Enable prerequisites checking if this
			// is an installation operation
			//
			if (_bInstallingPackage)
			{
				_bPrereqChecking = true;
			}
			_iCommandState = 4098;
		}

		// Start streaming thread
		//
		if (ulOffset == 0L || _iCommandState == 8194)
		{

			// Start streaming, then check for error
			//
			_streamPkgThread.start();
			if (_streamPkgThread.isAlive() != true)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.streamDist: Streaming thread start failed!");
				updateServerStatus(-65275, null, null);
				return 0;
			}

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.streamDist: Streaming thread started");

			_iCommandState = 4098;
		}

		// Increment # of blocks processed
		//
		_iBlockCount++;

		// Get next empty buffer
		//
		while (true)
		{
			emptyQBuf = getNextEmptyDataQBuffer();
			if (emptyQBuf == null)
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamDist: Waiting for empty data buffer!!!");
				try
				{
					Thread.sleep(5);
				}
				catch (InterruptedException ie)
				{
				}
			}
			else
			{
				break;
			}
		}

		// Copy caller data into the buffer and mark it full
		//
		emptyQBuf.setBytes(fileData);
		emptyQBuf.setFileOffset(ulOffset);
		emptyQBuf.setStatus(BUF_FULL);

		// If prereq checking is enabled, wait until the
		// first data block has been processed
		//
		if (_bPrereqChecking == true && getPrereqBlockCount() == 0)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.streamDist: Waiting for prereq checking to finish!");
			synchronized (_prereqEvtSem)
			{
				try
				{
					if (_bPrereqChecking == true && getPrereqBlockCount() == 0)
						_prereqEvtSem.wait();
				}
				catch (InterruptedException ie)
				{
				}
			}
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.streamDist: RC is "
				+ Integer.toHexString(_iReturnCode));

		setStatusTime();
		return _iReturnCode;
	}

	// --------------------------------------------------------------------

	/**
	 * <p>
	 * streamEnd
	 * </p>
	 * <p>
	 * Ends streaming and starts unpacking the package
	 * </p>
	 * 
	 * @param cmd
	 */

	public int streamEnd (Command cmd)
	{

		// Declare variables
		//
		String distPkgName = null;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.streamEnd");

		// Get data caller sent
		//
		distPkgName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 0);

		// Debug message
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistAgent.streamEnd: Total blocks processed: "
				+ Integer.toString(_iBlockCount));

		// Is the request coming from the right server
		//
		if (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.streamEnd: rejecting server " + cmd.DestinationAddress()
					+ " because " + _strServerAddress + " was expected.");

			// Report rejection to client node
			//
			updateServerStatus(-65279, cmd.DestinationAddress(), null);
			return 0;
		}

		// Is the request for this package?
		//
		if (_strPkgBlkName.compareTo(distPkgName) != 0)
		{
			// File names don't match; the request is rejected
			//
			TWGRas.error(262144L, "TWGSwDistAgent.streamEnd: rejecting package block "
				+ distPkgName + " because " + _strPkgBlkName + " was expected.");

			// Report rejection to client node
			//
			updateServerStatus(-65278, distPkgName, null);
			return 0;
		}

		// Set state to processing phase
		//
		_iCommandState = 4099;
		_iBlockCount = 0;

		// Let the streaming thread write the queued blocks, then free buffers
		//
		while (_streamPkgThread != null && _streamPkgThread.isAlive() && dataQueueBusy())
		{
			try
			{
				Thread.sleep(5);
			}
			catch (InterruptedException ie)
			{
			}
		}
		dataQueueCleanup();

		// All data has been enqueued, release streaming thread
		//
		if (_streamPkgThread != null)
		{
			_streamPkgThread = null;
		}

		// Create and start unpack and execute thread
		//
		_unpackPkgThread = new UnpackPackageThread(this);

		if (_unpackPkgThread != null)
		{

			// Set thread properties
			//
			_unpackPkgThread.setName("UnpackAndExecute");

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.streamEnd: Unpacking thread created");

			// Start unpack and execute path
			//
			_unpackPkgThread.start();

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L, "TWGSwDistAgent.streamEnd");

			// Return with success
			//
			return 0;
		}

		// If the code makes it here, then we've had an error
		//
		else
		{
			TWGRas.error(262144L, "TWGSwDistAgent.streamEnd: Unpacking thread NOT created");
			updateServerStatus(-65274, null, null);
			return 0;
		}
	}

	/**
	 * <p>
	 * streamResume
	 * </p>
	 * <p>
	 * Intermediate routine in resuming distribution from a redirector
	 * </p>
	 * 
	 * @param cmd
	 */

	public boolean streamResume (Command cmd)
	{

		// Object variables
		//
		int ulLastKnownBlkSz = 0;
		String strLastKnownServer = null;
		String strLastKnownPkgPath = null;
		String strLastKnownRedir = null;
		String strLastKnownUserID = null;
		String strLastKnownPassword = null;
		String tmpRedir = null;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.streamResume");

		// If the bag file represents a new entry in the
		// software distribution status repository, an error
		// should be reported
		//
		if (_bfResStatusObj.IsNewFile())
		{

			// Clean up...
			//
			_bfResStatusObj = null;
			_fResStatusPath.delete();
			_fResStatusPath = null;

			TWGRas.error(262144L,
				"TWGSwDistAgent.streamResume: Software dist status is in an unknown state!");
			updateServerStatus(-65210, null, null);
			return true;
		}

		// Check if distribution tag set
		//
		boolean bExists;
		try
		{
			bExists = _bfResStatusObj.RecordExists(DISTRIBUTION_TAG);
		}
		catch (IOException iox)
		{
			bExists = false;
		}

		if (bExists == false)
		{

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.streamResume: Streaming from the server.");

			// Resume server streaming
			//
			return streamResume2(cmd);
		}

		// Get distribution tag value
		//
		byte[] tmp = new byte[4];
		try
		{
			_bfResStatusObj.ReadRecord(DISTRIBUTION_TAG, tmp, tmp.length);
		}
		catch (IOException iox)
		{
		}

		if (IntelByteBuffer.ReadLONG(tmp, 0) == STATUS_REDIRECTED_STREAMING)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas
					.debug(262144L,
						"TWGSwDistAgent.streamResume: Attempting to resume streaming from redirector.");

			String tmpStr = _strPkgBlkName.substring(0, _strPkgBlkName.lastIndexOf('.'));
			tmpStr = tmpStr.concat("ndx");

			_fResIndexPath = new File(TWGEnvironment.getTempDataDirectory(), tmpStr);

			// Get last known server address from the bag file
			//
			try
			{
				strLastKnownServer = new String(_bfResStatusObj.ReadRecord(SERVER_NAME_TAG), "UTF8");
			}
			catch (UnsupportedEncodingException uex)
			{
			}
			catch (IOException iox)
			{
			}
			if (strLastKnownServer != null)
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamResume: Last known server address was "
							+ strLastKnownServer);

				if (_strServerAddress.compareTo(strLastKnownServer) != 0)
				{

					TWGRas.error(262144L, "TWGSwDistAgent.streamResume: Server "
						+ _strServerAddress + " rejected - expected server " + strLastKnownServer);

					// Report error to client
					//
					updateServerStatus(-65279, _strServerAddress, null);

					return false;
				}
			}

			// Get last known package path from the bag file
			//
			try
			{
				strLastKnownPkgPath = new String(_bfResStatusObj.ReadRecord(PACKAGE_NAME_TAG),
					"UTF8");
			}
			catch (UnsupportedEncodingException uex)
			{
			}
			catch (IOException iox)
			{
			}
			if (strLastKnownPkgPath != null)
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamResume: Last known package was "
							+ strLastKnownPkgPath);

				if (_fPackagePath.getAbsolutePath().compareTo(strLastKnownPkgPath) != 0)
				{
					TWGRas.error(262144L, "TWGSwDistAgent.streamResume: Package "
						+ _fPackagePath.getAbsolutePath() + " rejected - expected package "
						+ strLastKnownPkgPath);

					// Report error to client
					//
					updateServerStatus(-65278, _fPackagePath
						.getAbsolutePath(), null);
					return false;
				}
			}

			try
			{
				// Get last known redirector from the bag file
				//
				if (_bfResStatusObj.RecordExists(REDIR_NAME_TAG))
				{

					// Record format is expected to be UTF8
					//
					strLastKnownRedir = new String(_bfResStatusObj.ReadRecord(REDIR_NAME_TAG),
						"UTF8");
					if (TWGRas.isTraceSW_DIST)
					{
						if (strLastKnownRedir != null)
						{
							TWGRas
								.debug(
									262144L,
									"TWGSwDistAgent.streamResume: Last known redirector path was "
										+ strLastKnownRedir);
						}
						else
						{
							TWGRas.debug(262144L,
								"TWGSwDistAgent.streamResume: Last known redirector path was null");
						}
					}
				}
				else
				{
					if (TWGRas.isTraceSW_DIST)
					{
						TWGRas.debug(262144L,
							"TWGSwDistAgent.streamResume: REDIR_NAME_TAG does not exist");
					}
				}

				// Get last known redirector userid from the bag file
				//
				if (_bfResStatusObj.RecordExists(USERID_TAG))
				{
					strLastKnownUserID = new String(_bfResStatusObj.ReadRecord(USERID_TAG));
					if (TWGRas.isTraceSW_DIST)
					{
						if (strLastKnownUserID != null)
						{
							TWGRas
								.debug(
									262144L,
									"TWGSwDistAgent.streamResume: Last known user id was "
										+ strLastKnownUserID);
						}
						else
						{
							TWGRas.debug(262144L,
								"TWGSwDistAgent.streamResume: Last known user id was null");
						}
					}
				}
				else
				{
					if (TWGRas.isTraceSW_DIST)
					{
						TWGRas.debug(262144L,
							"TWGSwDistAgent.streamResume: USERID_TAG does not exist");
					}
				}

				// Get last known redirector password from the bag file
				//
				if (_bfResStatusObj.RecordExists(PASSWORD_TAG))
				{
					strLastKnownPassword = PkgLibs.decrypt(new String(_bfResStatusObj.ReadRecord(PASSWORD_TAG)));
					if (TWGRas.isTraceSW_DIST)
					{
						if (strLastKnownPassword != null)
						{
							TWGRas
								.debug(
									262144L,
									"TWGSwDistAgent.streamResume: Last known password was *******");
						}
						else
						{
							TWGRas.debug(262144L,
								"TWGSwDistAgent.streamResume: Last known password was null");
						}
					}
				}
				else
				{
					if (TWGRas.isTraceSW_DIST)
					{
						TWGRas.debug(262144L,
							"TWGSwDistAgent.streamResume: PASSWORD_TAG does not exist");
					}
				}
			}
			catch (IOException ioexc)
			{
				if (TWGRas.isTraceSW_DIST)
				{
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamResume: IOException while getting redirector tags");
				}
			}

			// Get the last known block size, if recorded
			//
			try
			{
				bExists = _bfResStatusObj.RecordExists(BLOCK_SIZE_TAG);
			}
			catch (IOException iox)
			{
				bExists = false;
			}
			if (bExists == true)
			{
				// Inspect record...
				//
				try
				{
					_bfResStatusObj.ReadRecord(BLOCK_SIZE_TAG, tmp, tmp.length);
				}
				catch (IOException iox)
				{
				}

				ulLastKnownBlkSz = IntelByteBuffer.ReadLONG(tmp, 0);
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamResume: Last known block size "
							+ Integer.toString(ulLastKnownBlkSz));
			}

			// Set command state and output parms; return false
			// to indicate that the operation will resume from
			// the redirector
			//
			_iCommandState = 8196;
			IntelByteBuffer.WriteLONG(tmp, _iCommandState, 0);
			cmd.AddOutputParm(tmp);

			// Add the redirector's share to the return parameter
			//
			try
			{
				tmpRedir = strLastKnownRedir.substring(0, strLastKnownRedir.lastIndexOf('\\'));
			}
			catch (StringIndexOutOfBoundsException siobe)
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamResume: StringIndexOutOfBoundsException "
							+ "while setting last known redirector");
				tmpRedir = strLastKnownRedir;
			}
			catch (Exception exc)
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamResume: Exception "
							+ "while setting last known redirector");
				tmpRedir = strLastKnownRedir;
			}

			byte[] lastKnownRedir = new byte[IntelByteBuffer.GetUTF8Length(tmpRedir)];
			IntelByteBuffer.WriteUTF8(lastKnownRedir, tmpRedir, 0);
			cmd.AddOutputParm(lastKnownRedir);

			// Create new vector, if need be
			//
			if (_vNetAccess == null)
			{
				_vNetAccess = new Vect();
			}

			TWGSwDistNetConnect netShare = new TWGSwDistNetConnect(strLastKnownRedir,
				strLastKnownUserID, strLastKnownPassword, 0);
			if (netShare != null)
			{
				// Add network object to vector
				//
				_vNetAccess.addElement(netShare);
			}

			// Trace exit, and return false...
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L, "TWGSwDistAgent.streamResume");
			return false;
		}
		else
		{
			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.streamResume: Streaming from the server.");

			// Resume from server streaming
			//
			return streamResume2(cmd);
		}
	}

	// ------------------------------------------------------------------
	//
	// streamResume2
	//
	// ------------------------------------------------------------------

	public boolean streamResume2 (Command cmd)
	{

		int iCkSumAll = 0;
		int iCkSumPart = 0;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.streamResume2");

		// Get maximum data stream size
		//
		int iDataBlock = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);

		// Update bag file before proceeding
		byte[] tmp = new byte[4];
		IntelByteBuffer.WriteLONG(tmp, iDataBlock, 0);

		try
		{
			_bfResStatusObj.InsertRecord(BLOCK_SIZE_TAG, tmp, tmp.length);
		}
		catch (IOException iox)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.streamResume2: Resume status record update failed - Error was ", iox);
			return false;
		}

		// Get package file length
		//
		long lFileLen = _fPackagePath.length();

		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.debug(262144L,
				"TWGSwDistAgent.streamResume2: Data block size for checksum is "
					+ Integer.toString(iDataBlock));
			TWGRas.debug(262144L, "TWGSwDistAgent.streamResume2: File length is "
				+ Long.toString(lFileLen));
		}

		// Run checksum on the file with the
		// original block size as the record size
		//
		try
		{
			int[] iCkSum = TWGCRC32.getPartialFileCRC32(_fPackagePath.getAbsolutePath(),
				lFileLen - 1, iDataBlock);
			iCkSumAll = iCkSum[1];
			iCkSumPart = iCkSum[0];
		}
		catch (IOException iox)
		{
			// Don't produce error; mark the checksum as bad
			iCkSumAll = -1;
		}

		// Check checksum integrity
		//
		if (iCkSumAll != -1 && iCkSumPart != -1)
		{

			_iCommandState = 8194;

			// Set up to return current file size and checksum
			//
			IntelByteBuffer.WriteLONG(tmp, _iCommandState, 0);
			cmd.AddOutputParm(tmp);

			IntelByteBuffer.WriteLONG(tmp, (int)(lFileLen - 1), 0);
			cmd.AddOutputParm(tmp);

			IntelByteBuffer.WriteLONG(tmp, iCkSumAll, 0);
			cmd.AddOutputParm(tmp);

			IntelByteBuffer.WriteLONG(tmp, iCkSumPart, 0);
			cmd.AddOutputParm(tmp);

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.streamResume2: " + "CRC all is "
					+ Integer.toHexString(iCkSumAll) + " " + "CRC all less block size ("
					+ Integer.toString(iDataBlock).trim() + ") is "
					+ Integer.toHexString(iCkSumPart));
		}
		else
		{
			TWGRas.error(262144L, "TWGSwDistAgent.streamResume2: Checksum failed!");

			_fPackagePath.delete();
			try
			{
				_rafPackageBlk = new RandomAccessFile(_fPackagePath, "rw");
			}
			catch (IOException iox2)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.streamResume2: Unable to create package "
						+ _fPackagePath.getAbsolutePath() + " due to error ", iox2);

				updateServerStatus(-65272, _fPackagePath.getAbsolutePath(),
					null);
				_fPackagePath = null;
				return false;
			}

			// Set access permissions on the file
			try
			{
				TWGFile file = new TWGFile(_fPackagePath.getPath());
				file.setUserMode(true, true, false); // rw-
				file.setGroupMode(false, false, false); // ---
				file.setWorldMode(false, false, false); // ---
				file.flush();
			}
			catch (TWGFileException e)
			{
				// Report warning here, but don't error out!
				TWGRas.debug(262144L,
					"Non-fatal error: Cannot set block file permissions");
			}

			// Tell the server the package starts over
			//
			_iCommandState = 8193;

			IntelByteBuffer.WriteLONG(tmp, _iCommandState, 0);
			cmd.AddOutputParm(tmp);

			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.streamResume2: "
					+ "Created package file " + _fPackagePath.getAbsolutePath());
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.streamResume2");

		// Return with success
		//
		return true;
	}

	// --------------------------------------------------------------------

	/**
	 * <p>
	 * redirectedInit
	 * </p>
	 * <p>
	 * Client redirector initialization routine
	 * </p>
	 * 
	 * @param cmd The parameters to the redirector initialization path:
	 *        <ol>
	 *        <li>Input parameter #0 - 4 byte long integer: count of redirectors
	 *        the server would like to use.</li>
	 * 
	 *        <li>Input parameter #1 - Packed byte[] stringarray with list of
	 *        redirectors the server would like to use.</li>
	 * 
	 *        <li>Input parameter #2 - 4 byte long integer: package type.</li>
	 * 
	 *        <li>Input parameter #3 - 4 byte long integer: size in bytes of the
	 *        package.</li>
	 *        </ol>
	 * 
	 * @return long integer: status code
	 * 
	 */

	public int redirectedInit (Command cmd)
	{

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.redirectedInit");

		// Local data members
		//
		int iServerIndex = 0;
		int iRc = 0;
		Vect vClientRdrs = null;
		Vect vResourceAccess = null;
		TWGStringArray straServerPrefs = null;
		TWGSwDistNetConnect netConnect = null;

		// Does this command sequence come from the correct server?
		//
		if (_strServerAddress != null)
		{
			if (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0)
			{

				// Write error to log file, and report busy state
				//
				TWGRas.error(262144L,
					"TWGSwDistAgent.redirectedInit: Client already in use by server "
						+ _strServerAddress);
				updateServerStatus(-65280, _strServerAddress, null);
				return 0;
			}
		}
		else
		{
			// Save the server's address
			//
			_strServerAddress = new String(cmd.DestinationAddress());
		}

		// Extract parameters from the command object
		//
		int iServerRdrCnt = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);

		// Read the input parm with the stringarray listing
		// the redirectors with which the server would like
		// to work
		//
		straServerPrefs = new TWGStringArray();
		straServerPrefs.readDataValue(cmd.InputParm(1), 0);

		// Are we installing or removing a package?
		//
		_iPackageType = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0);
		if (_iPackageType == 5
			|| _iPackageType == 6)
		{
			_bInstallingPackage = false;
		}

		// Get resource for the package being transferred
		//
		_strPkgBlkName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 0);

		// Get file size
		//
		if (_lFileSize == 0)
		{
			_lFileSize = (long)IntelByteBuffer.ReadLONG(cmd.InputParm(3), 0x000);
		}

		// Trace received values
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
				"TWGSwDistAgent.redirectedInit: Initialization request for server "
					+ _strServerAddress + " on client " + cmd.ReturnAddress());

		// Set state
		//
		_iCommandState = (int)cmd.CommandCode();

		// ---------------------------------------------------------------
		// Check the local preferences
		// ---------------------------------------------------------------
		//
		if (getBoolValue(_prefFile, "Always.Use.Streaming"))
		{

			// No redirection configuration
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.redirectedInit: Streaming only client!");

			byte[] tmp = new byte[4];
			IntelByteBuffer.WriteLONG(tmp, 0, 0);
			cmd.AddOutputParm(tmp);

			IntelByteBuffer.WriteLONG(tmp, 12291, 0);
			cmd.AddOutputParm(tmp);

			return 0;
		}

		// Get number of configured redirectors
		//
		int iClientRdrCnt = getIntValue(_prefFile, "RedirectorCount");

		// Check for a missing or invalid value
		//
		if (iClientRdrCnt == -1)
		{
			// There's something wrong with the local agent preferences file
			//
			TWGRas.error(262144L,
				"TWGSwDistAgent.redirectedInit: Distribution preferences are hosed!");
			updateServerStatus(-65213, null, null);
			return 0;
		}

		// Check if no redirectors were configured
		//
		if (iClientRdrCnt == 0)
		{

			// Reply with a count of 0 so the package gets streamed
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.redirectedInit: No client redirectors defined, so stream the package!");

			byte[] tmp = new byte[4];
			IntelByteBuffer.WriteLONG(tmp, 0, 0);
			cmd.AddOutputParm(tmp);

			IntelByteBuffer.WriteLONG(tmp, 12291, 0);
			cmd.AddOutputParm(tmp);

			return 0;
		}

		// Allocate vector and populate with client redirectors

		vClientRdrs = new Vect(iClientRdrCnt);

		for (int i = 0; i < iClientRdrCnt; i++)
		{

			// Get the information
			String strResource = getStringValue(_prefFile, "Redirectors.List_" + i);
			String strUserID = getStringValue(_prefFile, "Redirectors.UserID_" + i);
			String strPassword = getStringValue(_prefFile, "Redirectors.Password_" + i);
			String strHome = getStringValue(_prefFile, "Redirectors.UserHomeDir_" + i);

			// Check for valid userid and password
			//
			if (strUserID == null || strUserID.length() == 0)
				strUserID = DEFAULT_USERID;
			if (strPassword == null || strPassword.length() == 0)
				strPassword = DEFAULT_PASSWORD;

			// Is this a wildcard?
			//
			if (strResource.indexOf("*") >= 0)
			{
				if (!strResource.startsWith("\\\\*"))
				{
					if (!strResource.toLowerCase().startsWith("ftp:\\\\*"))
					{
						// Any other wildcard becomes the global wildcard
						strResource = "\\\\*\\*";
					}
				}
			}
			// Add rdr to the list
			//
			vClientRdrs.addElement(new ClientRedirs(strResource, strUserID, strPassword, strHome));

		}

		// ---------------------------------------------------------------------
		// Perform selection validation ...
		// ---------------------------------------------------------------------
		//
		boolean bRestrictRedirs = getBoolValue(_prefFile, "Restrict.Redirectors.To.List");
		if (iServerRdrCnt != 0 && straServerPrefs != null)
		{

			// Allocate vector to keep index corresponding to operation's
			// requested resource as well as the access code
			//
			vResourceAccess = new Vect(iServerRdrCnt);
			iServerIndex = prioritizeServerRdrs(vResourceAccess, straServerPrefs, vClientRdrs,
				bRestrictRedirs);

			// No match between what the server has configured and
			// what the client has configured. Abort.
			//
			if (iServerIndex == 0)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.redirectedInit: No match between server's and client's share list!");

				// Return default RC to server
				//
				byte[] tmp = new byte[4];
				IntelByteBuffer.WriteLONG(tmp, 0, 0);
				cmd.AddOutputParm(tmp);

				IntelByteBuffer.WriteLONG(tmp, 12292, 0);
				cmd.AddOutputParm(tmp);

				// Clean up allocated resources
				//
				vResourceAccess = null;
				straServerPrefs = null;
				vClientRdrs.removeAllElements();
				vClientRdrs = null;

				return 0;
			}

			// Allocate a vector with network objects
			//
			_vNetAccess = new Vect(iServerRdrCnt);

			// Now, traverse the list and create network objects
			//
			for (int i = 0; i < vResourceAccess.size(); i++)
			{

				// Retrieve ResourceAccess object describing the
				// redirector and check whether access is to be tested
				//
				ResourceAccess resAccess;
				resAccess = (ResourceAccess)vResourceAccess.elementAt(i);
				String strResource = straServerPrefs.getValueAt(resAccess.serverIndex());
				if (resAccess.accessCode() == TEST_RESOURCE_ACCESS)
				{

					// Retrieve associated client redirector, if any
					//
					ClientRedirs clientRedir = null;

					if (resAccess.clientIndex() != -1)
					{
						clientRedir = (ClientRedirs)vClientRdrs.elementAt(resAccess.clientIndex());
					}

					// Debug output
					//
					if (TWGRas.isTraceSW_DIST)
					{
						TWGRas.debug(262144L,
							"TWGSwDistAgent.redirectedInit: Processing resource " + strResource);

						if (resAccess.clientIndex() != -1)
							TWGRas.debug(262144L,
								"TWGSwDistAgent.redirectedInit: User ID - " + clientRedir.userID());
					}

					// Use default credentials when no client redirector matches
					//
					if (resAccess.clientIndex() == -1)
					{
						netConnect = new TWGSwDistNetConnect(strResource, DEFAULT_USERID,
							DEFAULT_PASSWORD, 0);
					}
					else
					{
						String strPassword = clientRedir.password();

						if ((strPassword != null) && (!(strPassword.length() <= 0))
							&& (!strPassword.equals(DEFAULT_PASSWORD)))
						{
							strPassword = PkgLibs.decrypt(strPassword);
						}
						netConnect = new TWGSwDistNetConnect(strResource, clientRedir.userID(),
							strPassword, clientRedir.getHome(), 0);
					}

					// Request the resource
					//
					iRc = netConnect.requestAccess();
					if (iRc == 0)
					{
						// Check if the resource is accessible
						//
						if (netConnect.testAccess())
						{
							resAccess.setAccessCode(24589);

							// Release resource
							//
							netConnect.releaseAccess();

							// Add network object to the _vNetAccess vector
							_vNetAccess.addElement(netConnect);
						}
						else
						{
							resAccess.setAccessCode(2989);

							// Release resource
							netConnect.releaseAccess();
							netConnect = null;
						}
					}
					else
					{
						// Set the error code in the ResourceAccess object
						//
						resAccess.setAccessCode(iRc);
						TWGRas.error(262144L, "TWGSwDistAgent.redirectedInit: "
							+ strResource + " cannot be used because "
							+ Integer.toHexString(resAccess.accessCode()));
					}
					// Cleanup
					//
					netConnect = null;
				}
				else
				{
					// Resource is not tested
					//
					resAccess.setAccessCode(12288);
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
							"TWGSwDistAgent.redirectedInit: Skipping resource " + strResource);
				}
			}

			// Release a data queue left over from an earlier run
			//
			if (_dataQBuf != null)
				dataQueueCleanup();

			iRc = 0;

			// Allocate data queue buffer
			//
			DataQueue qBuf = new DataQueue(_iMaxDataBlock);

			if (qBuf != null)
			{
				if (qBuf.getBytes() != null)
				{
					_dataQBuf = qBuf;
				}
				else
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.redirectedInit: Buffer creation failed!");
					dataQueueCleanup();
					iRc = -65277;
				}
			}
			else
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.redirectedInit: Buffer creation failed!");
				dataQueueCleanup();
				iRc = -65277;
			}

			// Clean up if buffers didn't get created
			//
			if (iRc != 0)
			{
				straServerPrefs = null;
				_vNetAccess.removeAllElements();
				_vNetAccess = null;
				vResourceAccess.removeAllElements();
				vResourceAccess = null;
				vClientRdrs.removeAllElements();
				vClientRdrs = null;
				updateServerStatus(iRc, null, null);
				return 0;
			}

			// Time to reply!
			//
			_vNetAccess.trimToSize();

			IntelByteBuffer ibb = new IntelByteBuffer(
				new byte[(8 * (vResourceAccess.size()))]);
			for (int i = 0; i < vResourceAccess.size(); i++)
			{
				ResourceAccess resAccess = (ResourceAccess)vResourceAccess.elementAt(i);
				ibb.WriteLONG(resAccess.serverIndex());
				ibb.WriteLONG(resAccess.accessCode());
			}

			byte[] tmp = new byte[4];
			IntelByteBuffer.WriteLONG(tmp, vResourceAccess.size(), 0);
			cmd.AddOutputParm(tmp);

			cmd.AddOutputParm(ibb.GetBuffer());

			// Cleanup
			//
			straServerPrefs = null;
			vResourceAccess.removeAllElements();
			vResourceAccess = null;
			vClientRdrs.removeAllElements();
			vClientRdrs = null;

			// Trace exit and return
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L, "TWGSwDistAgent.redirectedInit");

			return 0;
		}
		else
		{
			// Return failure!
			//
			TWGRas.error(262144L, "TWGSwDistAgent.redirectedInit: Bad parameter!");
			vClientRdrs.removeAllElements();
			vClientRdrs = null;

			// Report error to server and exit
			//
			updateServerStatus(-65216, null, null);
			return 0;
		}
	}

	// ------------------------------------------------------------------------------

	/**
	 * <p>
	 * redirectedDist
	 * </p>
	 * <p>
	 * Starts a distribution from a redirector
	 * </p>
	 * 
	 * @param cmd
	 */

	public int redirectedDist (Command cmd)
	{

		// Simple declarations
		//
		TWGSwDistNetConnect netConnect = null;
		String strServer = null;
		String strUserID = null;
		String strPassword = null;
		byte[] yaFileData = null;
		int iBandwidth = 0;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.redirectedDist");

		// Is the request coming from the right server
		//
		if (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0)
		{

			// Report this condition to the client
			//
			TWGRas.error(262144L,
				"TWGSwDistAgent.redirectedDist: Server " + cmd.DestinationAddress()
					+ " rejected - expected server " + _strServerAddress);
			updateServerStatus(-65279, cmd.DestinationAddress(), null);
			return 0;
		}

		// Get data out of command object
		//
		String strResource = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 0);

		// Is this a redirected installation?
		//
		if (_vNetAccess != null)
		{

			boolean bFoundRedir = false;
			int iPrefix = strResource.indexOf("\\\\");

			// Parse the strResource parameter to get
			// the name of the server
			//
			strServer = strResource.substring(iPrefix + 2);

			// Get to next path separator
			//
			int iPathSep = strServer.indexOf('\\');
			if (iPathSep > 0)
				strServer = strServer.substring(0, iPathSep);

			for (int i = 0; i < _vNetAccess.size(); i++)
			{

				// Retrieve object from the list
				//
				netConnect = (TWGSwDistNetConnect)_vNetAccess.elementAt(i);
				if (strServer.equals(netConnect.resourceName()))
				{

					// Set flag accordingly...
					//
					bFoundRedir = true;

					// Now set global NetConnect object and credentials
					//
					_netConnection = netConnect;
					strUserID = netConnect.userID();
					strPassword = netConnect.password();
					break;
				}
			}

			// Report error to client if not found
			//
			if (!bFoundRedir)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.redirectedDist: " + strServer
						+ " not found in the network access list!");
				updateServerStatus(-65208, strServer, null);
				return 0;
			}

			// Set _strRedirectedRes
			//
			_strRedirectedRes = new String(strResource);

			// Set package directory on redirector object
			//
			netConnect.setPackageDir(_strRedirectedRes.substring(_strRedirectedRes
				.lastIndexOf("\\") + 1));

			// Get package block name and first data block
			//
			_strPkgBlkName = IntelByteBuffer.ReadUTF8(cmd.InputParm(1), 0);
			yaFileData = cmd.InputParm(2);

			File fPackage = packageFileFor(_strPkgBlkName);
			if (fPackage == null)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.redirectedDist: rejecting package block "
					+ _strPkgBlkName + " because it does not name a file in the work directory.");
				updateServerStatus(-65278, _strPkgBlkName, null);
				return 0;
			}

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
			{
				// Trace redirected package name
				//
				TWGRas.debug(262144L, "TWGSwDistAgent.redirectedDist: "
					+ "Processing package " + _strPkgBlkName + " on resource " + _strRedirectedRes);

				// Trace redirected config information
				//
				TWGRas.debug(262144L, "TWGSwDistAgent.redirecteDist: " + "User ID - "
					+ strUserID + "  Password - *******");
			}

			if (_iCommandState != 8196)
			{
				_iCommandState = (int)cmd.CommandCode();
			}

			// Create and open file
			//
			if (_rafPackageBlk == null)
			{
				createTempDirectoryIfNeeded();
				_fPackagePath = fPackage;
				try
				{
					_rafPackageBlk = new RandomAccessFile(_fPackagePath, "rw");
				}
				catch (IOException iox)
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.redirectedDist: Unable to create minimal package "
							+ _fPackagePath.getAbsolutePath() + " due to error ", iox);

					updateServerStatus(-65272, _fPackagePath
						.getAbsolutePath(), null);
					_fPackagePath = null;
					_rafPackageBlk = null;
					return 0;
				}
				// Set access permissions on the file
				try
				{
					TWGFile file = new TWGFile(_fPackagePath.getPath());
					file.setUserMode(true, true, false); // rw-
					file.setGroupMode(false, false, false); // ---
					file.setWorldMode(false, false, false); // ---
					file.flush();
				}
				catch (TWGFileException e)
				{
					// Report warning here, but don't error out!
					TWGRas.debug(262144L,
						"Non-fatal error: Cannot set block file permissions");
				}
				// Debug output
				//
				if (TWGRas.isTraceSW_DIST)
				{
					TWGRas.debug(262144L,
						"TWGSwDistAgent.streamInit: Created minimal package file: "
							+ _fPackagePath.getAbsolutePath());
				}

				// Queue the first data block
				//
				DataQueue emptyQBuf = getNextEmptyDataQBuffer();
				emptyQBuf.setBytes(yaFileData);
				emptyQBuf.setFileOffset(0);
				emptyQBuf.setStatus(BUF_FULL);
			}

			// Streaming from the redirector is always used; set the bandwidth
			//
			boolean bStreamRedir = true;
			if (bStreamRedir)
			{
				if (getBoolValue(_prefFile, "Limit.Streaming.Bandwidth"))
				{
					iBandwidth = getBandwidthValue(_prefFile, "Streaming.Bandwidth");
				}
				else
				{
					iBandwidth = 0;
				}
			}

			netConnect.setBandwidth(iBandwidth);

			// Create and start redirected distribution thread
			//
			boolean bResuming = false;
			if (_iCommandState == 8196)
			{
				bResuming = true;
			}
			if (bResuming == false)
			{
				_bPrereqChecking = true;
			}

			_redirDistThread = new RedirectedDistThread(this, netConnect, bStreamRedir,
				bResuming);

			if (_redirDistThread != null)
			{

				// Set thread properties
				//
				_redirDistThread.setName("StreamingFromRedirector");

				// Debug output
				//
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.redirectedDist: Redirected distribution thread created");

				// Create the software distribution status file
				//
				_fResStatusPath = new File(TWGEnvironment.getTempDataDirectory(),
					SWDIST_STATUS_FILE);

				// Either create a new bag file or get a reference to existing data
				//
				try
				{
					_bfResStatusObj = new BagFile(_fResStatusPath.getAbsolutePath(),
						0, SWDSTATUS_FILE_SIG);
				}
				catch (IOException iox)
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.redirectedDist: Software dist status file was not opened because ",
						iox);
					updateServerStatus(-65211, null, null);
					_fResStatusPath = null;
					return 0;
				}

				// Set up initial values in the bag file
				//
				try
				{
					byte[] tmp = new byte[4];

					// Set tag with the distribution state
					//
					IntelByteBuffer.WriteLONG(tmp, STATUS_REDIRECTED_STREAMING, 0);
					_bfResStatusObj.InsertRecord(DISTRIBUTION_TAG, tmp, tmp.length);

					// Set tag with the software server's address
					//
					byte[] server = _strServerAddress.getBytes("UTF8");
					_bfResStatusObj.InsertRecord(SERVER_NAME_TAG, server, server.length);

					// Set tag with the software package name
					//
					byte[] path = _fPackagePath.getAbsolutePath().getBytes("UTF8");
					_bfResStatusObj.InsertRecord(PACKAGE_NAME_TAG, path, path.length);

					// Set tag with redirector name
					//
					byte[] res = _strRedirectedRes.getBytes("UTF8");
					_bfResStatusObj.InsertRecord(REDIR_NAME_TAG, res, res.length);

					// Set tag with maximum block size
					//
					IntelByteBuffer.WriteLONG(tmp, _iMaxDataBlock, 0);
					_bfResStatusObj.InsertRecord(BLOCK_SIZE_TAG, tmp, tmp.length);

					// Set tag with redirector userid
					//
					byte[] uid = strUserID.getBytes();
					_bfResStatusObj.InsertRecord(USERID_TAG, uid, uid.length);

					// Set tag with redirector password, sealed as the preferences keep it
					//
					byte[] passwd = PkgLibs.encrypt(strPassword).getBytes();
					_bfResStatusObj.InsertRecord(PASSWORD_TAG, passwd, passwd.length);
				}
				catch (IOException iox)
				{
					TWGRas
						.error(
							262144L,
							"TWGSwDistAgent.redirectedDist: Software dist status file was not updated because ",
							iox);
					_fResStatusPath = null;
					_bfResStatusObj = null;
					updateServerStatus(-65135, null, null);
					return 0;
				}

				String tmpStr = _strPkgBlkName.substring(0, _strPkgBlkName.lastIndexOf('.'));
				tmpStr = tmpStr.concat("ndx");
				_fResIndexPath = new File(TWGEnvironment.getTempDataDirectory(), tmpStr);

				// Create the package engine and report streaming from redirector
				//
				_packageEngine = new TWGSwPackageEngine3_6(this, _fPackagePath.getAbsolutePath(),
					_lFileSize);
				_packageEngine.addStatusListener(this);
				updateServerStatus(8, null, null);

				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.redirectedDist: Copy from redirector and install");

				_iCommandState = (int)cmd.CommandCode();
				_redirDistThread.start();

				if (_redirDistThread.isAlive() == true)
				{
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
							"TWGSwDistAgent.redirectedDist: Redirected distribution thread started");
				}
				else
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.redirectedDist: Redirected distribution thread start failed!");
					updateServerStatus(-65214, null, null);
				}

				// Trace exit and return
				//
				if (TWGRas.isTraceSW_DIST)
					TWGRas.exit(262144L, "TWGSwDistAgent.redirectedDist");

				return 0;
			}
			else
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.redirectedDist: Redirected distribution thread NOT created!");
				updateServerStatus(-65215, null, null);
				return 0;
			}
		}
		else
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.redirectedDist: Network access list is missing!");
			updateServerStatus(-65207, null, null);
			return 0;
		}
	}

	/**
	 * <p>
	 * agentCleanup
	 * </p>
	 * <p>
	 * Cleans up the agent's temporary data.
	 * </p>
	 * 
	 * @param cmd
	 */

	public int agentCleanup (Command cmd)
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.agentCleanup entry");

		fullCleanup();

		// Trace exit and return with success
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.agentCleanup exit");

		return 0;

	}

	// --------------------------------------------------------------

	/**
	 * <p>
	 * abortRequest
	 * </p>
	 * <p>
	 * Abort handler
	 * </p>
	 * 
	 * @param cmd
	 *            Input parameter - String with name of file to abort distribution
	 * @return int - Status code
	 * 
	 */

	public int abortRequest (Command cmd)
	{
		int ulAbort;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.abortRequest");

		// Get package name and server
		//
		String distPkgName = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 0);
		String destAddr = cmd.DestinationAddress();

		// Is request coming from the wrong server?
		//
		if ((_strServerAddress != null) && (_strServerAddress.compareTo(destAddr) != 0))
		{
			TWGRas
				.error(262144L,
					"TWGSwDistAgent.abortRequest: Server " + destAddr
						+ " rejected - expected server " + _strServerAddress);

			// Report error to client
			//
			updateServerStatus(-65279, destAddr, null);
			return 0;
		}

		// Is the request for this package?
		//
		if (_fPackagePath != null)
		{
			String tmpPath = _fPackagePath.getAbsolutePath();
			String tmpStr = tmpPath.substring(tmpPath.lastIndexOf(File.separatorChar) + 1);

			if (tmpStr.compareTo(distPkgName) != 0)
			{
				// File names don't match; the request is rejected
				//
				TWGRas.error(262144L, "TWGSwDistAgent.abortRequest: rejecting package block "
					+ distPkgName + " because " + tmpStr + " was expected.");

				// Report rejection to client node
				//
				updateServerStatus(-65278, distPkgName, null);
				return 0;
			}
		}

		// Set abort phase by determining
		// what is going on at current time
		//
		switch (_iCommandState)
		{
			case 4097:
			case 4101:
			case 8193:

				// Initialization phase
				//
				ulAbort = 1;
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.abortRequest: Abort requested during "
							+ "initialization phase!");

				break;

			case 4098:
			case 4100:
			case 8194:

				// The agent is still receiving package blocks
				//
				ulAbort = 2;
				if (TWGRas.isTraceSW_DIST)
					TWGRas
						.debug(262144L,
							"TWGSwDistAgent.abortRequest: Abort requested during accumulation phase!");

				break;

			case 4099:

				// The package is being processed; the phase depends on
				// whether the package engine could still abort
				//
				if (_packageEngine.doAbort())
				{
					ulAbort = 2;
					if (TWGRas.isTraceSW_DIST)
						TWGRas
							.debug(262144L,
								"TWGSwDistAgent.abortRequest: Abort requested during accumulation phase!");
				}
				else
				{
					ulAbort = 3;
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
							"TWGSwDistAgent.abortRequest: Abort requested during local run phase!");
				}

				break;

			default:

				// Cleanup phase
				//
				ulAbort = 5;

				if (TWGRas.isTraceSW_DIST)
					TWGRas
						.debug(262144L,
							"TWGSwDistAgent.abortRequest: Abort requested during cleanup phase!");

				break;
		}

		// Set phase to that in which an abort was issued
		//
		setAbortPhase(ulAbort);

		// Set up output parms
		byte[] tmp = new byte[4];
		IntelByteBuffer.WriteLONG(tmp, ulAbort, 0);
		cmd.AddOutputParm(tmp);

		// Outside a run phase, a separate command is sent to the
		// agent in order to abort it internally.
		//
		if (!isAbortRunPhase())
		{
			// Invoke agent internal abort method
			//
			AbortCommand abortSwDist = new AbortCommand();

			try
			{
				SendAsynchCommand(abortSwDist);
			}
			catch (ServiceNodeClosedException snce)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.abortRequest: ServiceNodeClosed Exception ", snce);
			}
			catch (ServiceNodeException sne)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.abortRequest: ServiceNode Exception ",
					sne);
			}
			catch (InterruptedException ie)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.abortRequest: Interrupted Exception ",
					ie);
			}
			abortSwDist = null;
		}
		fullCleanup();

		// Return with success
		//
		return 0;
	}

	/**
	 * <p>
	 * internalAbort
	 * </p>
	 * <p>
	 * Cleans up and stops the software distribution service.
	 * </p>
	 */

	private int internalAbort ()
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.internalAbort");

		setCleanWorkingDir(true);
		minimalCleanup();
		stopSwDistService(); // Kill ourselves....

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.internalAbort");

		// Return with success
		//
		return 0;
	}

	private int upgradeAgent ()
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.upgradeAgent");

		_packageEngine.doAgentUpgrade();

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.upgradeAgent");

		// Return with success
		//
		return 0;
	}

	/**
	 * <p>
	 * statusRequest
	 * </p>
	 * <p>
	 * Agent status routine
	 * </p>
	 * 
	 * @param cmd
	 *            Command whose first input parameter is the first request
	 *            sequence to retrieve status for
	 * @return int - Status code
	 * 
	 */

	public synchronized int statusRequest (Command cmd)
	{
		// Declare variables
		//
		boolean bFinishWasPending = false;
		boolean bErrorOccurred = false;
		byte[] yaInfo = null;
		int iPendingStatusUpdates = 0;

		// Get caller's sequence
		//
		int iStartSequence = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);

		// Trace caller information
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.statusRequest: Status request received"
				+ " from server " + cmd.DestinationAddress() + " - sequence number is "
				+ Integer.toString(iStartSequence));

		// Is the server who is currently using the agent
		// the one who just sent the request?
		//
		if (_strServerAddress != null)
		{
			if (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0)
			{
				// If the agent has been idle longer than the timeout,
				// the other server may take it over

				// Allocate a temporary queue element
				//
				StatusRequestQueue tempStatusQ = new StatusRequestQueue(iStartSequence);

				// Get current time and calculate the difference to
				// the last status time
				//
				long lLastTime = getStatusTime();
				long lTimeOut = ((_iPeriodicFactor * _iTimeOutInSeconds) - FUDGE_FACTOR) * 1000L;
				lTimeOut = (lTimeOut < 0 ? 0 : lTimeOut);
				long lCurrentTime = System.currentTimeMillis();

				// Got time out?
				//
				if (!isAbortRunPhase() && lLastTime != 0 && lTimeOut > 0
					&& (lCurrentTime - lLastTime) >= lTimeOut)
				{

					// Replace server
					//
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
							"TWGSwDistAgent.statusRequest: Replacing server "
								+ _strServerAddress + " with server " + cmd.DestinationAddress());

					// Cleanup and re-initialize _vStatusRequestQ
					//
					nodeCleanup();
					_vStatusRequestQ = new Vect(MAX_QUEUE);
					_strServerAddress = new String(cmd.DestinationAddress());

					// Restart the agent
					//
					tempStatusQ.setStatus(5);
				}
				else
				{
					// Report agent busy to client
					//
					TWGRas.error(262144L,
						"TWGSwDistAgent.statusRequest: Request for server "
							+ cmd.DestinationAddress() + " was rejected!");
					tempStatusQ.setStatus(-65280);

					// Report the server currently using the agent
					//
					buildStatusMsg(tempStatusQ, _strServerAddress, null);
				}

				// Add the message to the output parm
				//
				cmd.AddOutputParm(tempStatusQ.sequenceAndStatusToBytes());

				// Add information to the return parameter
				//
				yaInfo = tempStatusQ.information();
				if (yaInfo == null)
				{
					byte[] tmp = new byte[4];
					IntelByteBuffer.WriteLONG(tmp, 0, 0);
					cmd.AddOutputParm(tmp);
				}
				else
				{
					cmd.AddOutputParm(yaInfo);
				}

				// Exit
				//
				return 0;
			}
		}
		else
		{
			// Set _strServerAddress to the server's name
			//
			_strServerAddress = new String(cmd.DestinationAddress());
		}

		// Either pending status is returned right away, or the
		// reply is postponed until the next status update
		//
		synchronized (_statusMuxSem)
		{

			// Check if the agent has any status messages pending
			//
			iPendingStatusUpdates = _vStatusRequestQ.size();

			// A single element without status means nothing to report
			//
			if (iPendingStatusUpdates == 1)
			{
				StatusRequestQueue tempStatusQ = (StatusRequestQueue)_vStatusRequestQ.lastElement();
				if (tempStatusQ.status() == 0)
				{
					iPendingStatusUpdates = 0;
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
							"TWGSwDistAgent.statusRequest: No Status to report!");
				}
				tempStatusQ = null;
			}

			if (iPendingStatusUpdates > 0)
			{
				// Get last element in status queue
				//
				StatusRequestQueue statusQ = (StatusRequestQueue)_vStatusRequestQ.lastElement();
				while (iPendingStatusUpdates > 0)
				{
					// Decrement update counter
					//
					iPendingStatusUpdates--;

					// Trace
					//
					if (TWGRas.isTraceSW_DIST)
					{
						TWGRas.debug(262144L,
							"TWGSwDistAgent.statusRequest: Pending updates count is "
								+ Integer.toString(iPendingStatusUpdates + 1));
						TWGRas.debug(262144L,
							"TWGSwDistAgent.statusRequest: Current sequence is "
								+ Integer.toString(statusQ.sequence()));
						TWGRas.debug(262144L,
							"TWGSwDistAgent.statusRequest: Current status is "
								+ Integer.toString(statusQ.status()));
					}

					// Output sequence and status
					//
					cmd.AddOutputParm(statusQ.sequenceAndStatusToBytes());

					// Output additional information if any
					//
					yaInfo = statusQ.information();
					if (yaInfo == null)
					{
						byte[] tmp = new byte[4];
						IntelByteBuffer.WriteLONG(tmp, 0, 0);
						cmd.AddOutputParm(tmp);
						if (TWGRas.isTraceSW_DIST)
							TWGRas
								.debugH(262144L,
									"TWGSwDistAgent.statusRequest: Message has NO additional information");
					}
					else
					{
						cmd.AddOutputParm(yaInfo);
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debugH(262144L,
								"TWGSwDistAgent.statusRequest: Message has additional information");
					}

					// Check for completion states
					//
					switch (statusQ.status())
					{

						case 4:
						case 7:
						case 9:

							// Finished
							bFinishWasPending = true;
							break;

						default:

							// Error
							if (((statusQ.status() & 0x88880000) != 0)
								|| ((statusQ.status() & ~0xffff) != 0))
							{

								// Mark status for cleanup
								setCleanWorkingDir(true);
								bErrorOccurred = true;

							}

							break;
					}

					// Remove element and get the last element if applicable
					_vStatusRequestQ.removeElementAt(iPendingStatusUpdates);

					if (iPendingStatusUpdates != 0)
					{
						statusQ = (StatusRequestQueue)_vStatusRequestQ.lastElement();
					}
				}

				// Add the status recovery record to the queue
				//
				_vStatusRequestQ.addElement(new StatusRequestQueue(iStartSequence));
				_statusCommand = null;

				// Send the upgrade command to this agent after
				// a finished upgrade package
				//
				if (bFinishWasPending)
				{
					if (_iPackageType == 7
						|| _iPackageType == 8)
					{
						// Send SWDIST_AGENT_UPGRADE to self
						//
						UpgradeCommand upgradeCmd = new UpgradeCommand();

						try
						{
							SendAsynchCommand(upgradeCmd);
						}
						catch (ServiceNodeClosedException snce)
						{
							TWGRas.error(262144L,
								"TWGSwDistAgent.statusRequest: ServiceNodeClosed Exception ", snce);
						}
						catch (ServiceNodeException sne)
						{
							TWGRas.error(262144L,
								"TWGSwDistAgent.statusRequest: ServiceNode Exception ", sne);
						}
						catch (InterruptedException ie)
						{
							TWGRas.error(262144L,
								"TWGSwDistAgent.statusRequest: Interrupted Exception ", ie);
						}
						// Cleanup
						upgradeCmd = null;
					}
					else
					{
						// Set server address to null
						//
						if (_strServerAddress != null)
							_strServerAddress = null;
					}
				}

				// An error frees the agent for a new operation
				//
				if (bErrorOccurred)
				{
					if (_strServerAddress != null)
						_strServerAddress = null;
				}

				// Exit
				//
				return 0;
			}

			// Nothing to report yet
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debugH(262144L,
					"TWGSwDistAgent.statusRequest:  No pending updates .. postponing reply!");

			// Set PostponeReply flag
			setStatusTime();
			cmd.PostponeReply();

			// adding a new element, or just setting the first
			// new request sequence
			//
			if (_vStatusRequestQ.isEmpty())
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debugH(262144L,
						"TWGSwDistAgent.statusRequest:  adding new element for sequence "
							+ iStartSequence);
				_vStatusRequestQ.addElement(new StatusRequestQueue(iStartSequence));
			}
			else
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debugH(262144L,
						"TWGSwDistAgent.statusRequest:  setting sequence " + iStartSequence
							+ " for last element");

				// reset sequence number to the exact position
				//
				((StatusRequestQueue)_vStatusRequestQ.lastElement()).setSequence(iStartSequence);
			}

			// Drop any previously postponed command
			//
			if (_statusCommand != null)
			{
				_statusCommand = null;
			}

			// Make new request the pending status command
			//
			_statusCommand = cmd;
		}

		// Trace exit and return
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.statusRequest");

		return 0;
	}

	/**
	 * <p>
	 * distConfigPrefs
	 * </p>
	 * <p>
	 * Retrieve Distribution Preferences from the Configuration Manager.
	 * </p>
	 * <p>
	 * If no record exists within the database, a null is returned which causes default values to be used.
	 * </p>
	 * 
	 * @param distObjectID
	 * @param distServerUID
	 */

	public Properties distConfigPrefs (long distObjectID, long distServerUID)
	{

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.distConfigPrefs. " + distObjectID);

		ServiceNode DCSvcNode = null;
		Properties distCfgPrefs = null;
		boolean noError = true;

		try
		{
			DCSvcNode = new ServiceNode("DistCfgSN");
		}
		catch (BadServiceNodeImplException bsnix)
		{
			TWGRas.error(262144L, "TWGSwDistAgent.distConfigPrefs. ", bsnix);
			noError = false;
		}
		catch (ServiceNodeClosedException sncx)
		{
			TWGRas.error(262144L, "TWGSwDistAgent.distConfigPrefs. ", sncx);
			noError = false;
		}
		catch (ServiceNodeException snx)
		{
			TWGRas.error(262144L, "TWGSwDistAgent.distConfigPrefs. ", snx);
			noError = false;
		}
		if (noError)
		{
			DistConfigMgrSubscribeCmd distCfgCommand = new DistConfigMgrSubscribeCmd(
				"SwDistPref", 1707);

			try
			{
				DCSvcNode.SendCommand(distCfgCommand);
				DCSvcNode.Close();
			}
			catch (ServiceNodeClosedException sncx)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.distConfigPrefs. ", sncx);
				noError = false;
			}
			catch (ServiceNodeException snx)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.distConfigPrefs. ", snx);
				noError = false;
			}
			catch (InterruptedException ix)
			{
				TWGRas.error(262144L, "TWGSwDistAgent.distConfigPrefs. ", ix);
				noError = false;
			}

			DCSvcNode = null;
			if (noError)
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistAgent.distConfigPrefs. Records returned: "
						+ distCfgCommand.numRecordsReturned());

				for (int i = 0; i < distCfgCommand.numRecordsReturned(); i++)
				{

					if (TWGRas.isTraceSW_DIST)
					{
						TWGRas.debugH(262144L, "TWGSwDistAgent.distConfigPrefs. Record " + i
							+ " has data length " + distCfgCommand.getDataLength(i));
						TWGRas.debugH(262144L, "TWGSwDistAgent.distConfigPrefs. Record " + i
							+ " has object ID " + distCfgCommand.getObjectID(i));
						TWGRas.debugH(262144L, "TWGSwDistAgent.distConfigPrefs. Record " + i
							+ " has server UID " + Long.toHexString(distCfgCommand.getServerUID(i)));
						TWGRas.debugH(262144L, "TWGSwDistAgent.distConfigPrefs. Record " + i
							+ " has record ID " + distCfgCommand.getRecordID(i));
						TWGRas.debugH(262144L,
							"TWGSwDistAgent.distConfigPrefs. Record " + i
								+ " is managned object record "
								+ distCfgCommand.isManagedObjectID(i));
						TWGRas.debugH(262144L,
							"TWGSwDistAgent.distConfigPrefs. Record " + i
								+ " is group record " + distCfgCommand.isGroupObjectID(i));
					}
					if (distCfgCommand.getObjectID(i) == distObjectID
						&& distCfgCommand.getServerUID(i) == distServerUID)
					{
						// Record data holds a packed stringarray of key=value entries

						byte[] distConfigRec = distCfgCommand.getData(i);
						TWGRas.debug(262144L,
							"TWGSwDistAgent.distConfigPrefs. Prefs found; length of distConfigRec is "
								+ IntelByteBuffer.ReadLONG(distConfigRec, 4));

						TWGStringArray distcfgPrefBuf = new TWGStringArray();

						distcfgPrefBuf.readDataValue(distConfigRec, 0x04);

						distCfgPrefs = new Properties();

						for (int j = 0; j < distcfgPrefBuf.getLength(); j++)
						{

							String s = distcfgPrefBuf.getValueAt(j);

							distCfgPrefs.put(s.substring(0, s.indexOf("=")), s
								.substring(s.indexOf("=") + 1));

							if (TWGRas.isTraceSW_DIST)
								TWGRas.debugH(262144L,
									"TWGSwDistAgent.distConfigPrefs. Setting: >"
										+ s.substring(0, s.indexOf("=")) + "< to: >"
										+ s.substring(s.indexOf("=") + 1) + "<");
						}
						break;
					}
				}
			}
		}

		// Return with success
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.distConfigPrefs.");
		return (distCfgPrefs);
	}

	/**
	 * <p>
	 * getInfo
	 * </p>
	 * <p>
	 * Returns agent information to the server and loads the distribution preferences
	 * </p>
	 * 
	 * @param cmd
	 */

	public int getInfo (Command cmd)
	{

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.getInfo: Getting agent information for "
				+ "server " + cmd.DestinationAddress());

		String strCorrelator = null;
		TWGInteger iTwgRc = new TWGInteger();
		int iSecurityCheck = 0;

		// Is there already a server using the agent?
		//
		if ((_strServerAddress != null) && (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0))
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.getInfo: Agent information request for server "
					+ cmd.DestinationAddress() + " rejected!");

			return 128;
		}

		// Get package correlator from caller
		//
		if (_strPkgCorrelator != null)
		{
			strCorrelator = IntelByteBuffer.ReadUTF8(cmd.InputParm(3), 0x000);
			if (_strPkgCorrelator.compareTo(strCorrelator) != 0)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.getInfo: Package correlator test failed!"
						+ " Old correlator is " + _strPkgCorrelator + " new one is "
						+ strCorrelator);

				// Report agent in use if that's the case
				//
				if (_strServerAddress != null
					&& (_strServerAddress.compareTo(cmd.DestinationAddress()) != 0))
				{
					TWGRas.error(262144L, "TWGSwDistAgent.getInfo: Agent is busy!");
					updateServerStatus(128, null, null);
				}

				// Report client in use and exit
				//
				return 128;
			}
			else
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistAgent.getInfo: Package correlator is "
						+ strCorrelator);
			}
		}
		else
		{

			// Get the server's major and minor version levels
			//
			_iServerMajorVersion = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0x000);
			_iServerMinorVersion = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0x000);

			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.getInfo: V"
					+ Integer.toString(_iServerMajorVersion).trim() + "  Minor version is "
					+ Integer.toString(_iServerMinorVersion));

			// Get correlator from command
			//
			strCorrelator = IntelByteBuffer.ReadUTF8(cmd.InputParm(3), 0x000);
			_strPkgCorrelator = strCorrelator;
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.getInfo: Package correlator is "
					+ strCorrelator);

			_iDistObjectID = IntelByteBuffer.ReadLONG(cmd
				.InputParm(4), 0x000);

			_lDistServerUID = IntelByteBuffer.ReadLong64(
				cmd.InputParm(4), 4);

			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.getInfo: Distribution objectID is " + _iDistObjectID
						+ " Server UID is " + Long.toHexString(_lDistServerUID));
		}

		_iPeriodicFactor = IntelByteBuffer.ReadLONG(cmd
			.InputParm(0), 0x000);
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
				"TWGSwDistAgent.getInfo: Periodic callback factor is "
					+ Integer.toString(_iPeriodicFactor));

		setCleanWorkingDir(false);
		_iTimeOutInSeconds = readTimeOut();
		try
		{
			SetPeriodicCallback((_iPeriodicFactor * (_iTimeOutInSeconds * 1000)));
		}
		catch (ServiceNodeClosedException snce)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.getInfo: ServiceNodeClosed Exception ", snce);
		}

		// Create and return streaming information
		//
		AgentInfo info = new AgentInfo(_iMaxDataBlock);

		_prefFile = distConfigPrefs(_iDistObjectID, _lDistServerUID);
		if (_prefFile == null)
		{
			// No configuration record; use the preferences file or defaults
			if (_fSwDstPrpPath == null)
			{
				_fSwDstPrpPath = new File(TWGEnvironment.getDataDirectory(), SWDIST_PROP_FILE);
			}
			_prefFile = readPropFile(_fSwDstPrpPath.getAbsolutePath(), iTwgRc);
			if (_prefFile == null)
			{
				_prefFile = new Properties();
				_prefFile.put("Always.Use.Streaming", "0");
				_prefFile.put("Attempt.redirectors", "1");
				_prefFile.put("RedirectorCount", "1");
				_prefFile.put("Redirectors.List_0", "\\\\*\\*");
				_prefFile.put("Restrict.Redirectors.To.List", "0");
				_prefFile.put("Limit.Streaming.Bandwidth", "0");
				_prefFile.put("Streaming.Bandwidth", "0");
				_prefFile.put("Stream.From.Redirector", "0");
			}
		}

		if (getBoolValue(_prefFile, "Limit.Streaming.Bandwidth"))
		{
			int iBandwidth = getBandwidthValue(_prefFile, "Streaming.Bandwidth");

			if (iBandwidth == -1)
			{
				// There's something wrong with the local agent preferences file
				//
				TWGRas.error(262144L,
					"TWGSwDistAgent.getInfo: Cannot read streaming bandwidth! ");
				updateServerStatus(-65265, "TWGSwDst.Prp", null);
				return 0;
			}
			info.setBandwidth(iBandwidth);
		}
		else
		{
			info.setBandwidth(0);
		}
		info.setStreamFromRedir(getIntValue(_prefFile, "Stream.From.Redirector"));

		cmd.AddOutputParm(info.toBytes());
		info = null;

		// ****************************************************************
		// Security check
		// ****************************************************************
		try
		{
			Registry.initialize();
			iSecurityCheck = Registry.getInt("CurrentVersion",
				"RestrictSoftwareDistribution");
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.getInfo: Software Distribution Access = "
						+ iSecurityCheck);
		}
		catch (RegistryException regX)
		{
			iSecurityCheck = 0;
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.getInfo: Software Distribution Access Not Found!");
		}

		byte[] tmp = new byte[4];
		IntelByteBuffer.WriteLONG(tmp, iSecurityCheck, 0);
		cmd.AddOutputParm(tmp);
		tmp = null;

		// Return with success
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.getInfo");

		return 0;
	}

	/**
	 * <p>
	 * securityCheck
	 * </p>
	 * <p>
	 * Validate user input.
	 * </p>
	 *
	 * @param cmd
	 */

	public int securityCheck (Command cmd)
	{
		int iRc = 0;

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.securityCheck");

		// Check for missing userids or passwords
		//
		if (cmd.InputParmLength(0) == 0 || cmd.InputParmLength(1) == 0)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.securityCheck: Failed because no userid or password!");
			return 1340;
		}

		// Decrypt userid and password
		//
		String strUserID = IntelByteBuffer.ReadUTF8(ProcManCrypt.decrypt(
			cmd.InputParm(0)), 0);
		String strPassword = IntelByteBuffer.ReadUTF8(
			ProcManCrypt.decrypt(cmd.InputParm(1)), 0);

		// Validate the userid and password
		//
		try
		{
			if (UserIDSecurity.validateUserIDPassword(strUserID, strPassword) != 3)
			{
				iRc = 1340;
				TWGRas.error(262144L,
					"TWGSwDistAgent.securityCheck: Failed because the userid or password was invalid!");
			}
		}
		catch (TWGBadUserIDException uidX)
		{
			iRc = 1340;
			TWGRas.error(262144L, "TWGSwDistAgent.securityCheck: Failure! ");
		}
		catch (TWGBadPasswordException pswX)
		{
			iRc = 1340;
			TWGRas.error(262144L, "TWGSwDistAgent.securityCheck: Failure! ");
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.securityCheck: RC = " + iRc);
		return iRc;
	}

	/**
	 * <p>
	 * getDistPreferences
	 * </p>
	 * <p>
	 * Get Distribution Preferences
	 * </p>
	 * 
	 * @param cmd
	 */

	public int getDistPreferences (Command cmd)
	{

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.getDistPreferences");

		// Declare local variables
		//
		Properties prefFile = null;
		TWGInteger iTwgRc = new TWGInteger();
		byte[] yaBuf = null;

		// Is the agent currently used by a server?
		//
		if (_strServerPrefsReq != null)
		{
			if (_strServerPrefsReq.compareTo(cmd.DestinationAddress()) != 0)
			{
				// Write error to log file, and return BusyState
				//
				TWGRas
					.error(262144L, "TWGSwDistAgent.getDistPreferences: Agent is busy servicing "
						+ _strServerPrefsReq + "'s request.");
				return 1;
			}
		}

		// Set server
		//
		_strServerPrefsReq = new String(cmd.DestinationAddress());
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
				"TWGSwDistAgent.getDistPreferences: Getting distribution preferences for server "
					+ _strServerPrefsReq);

		// Read distribution preferences and report error if there's one
		//
		if (_fSwDstPrpPath == null)
		{
			_fSwDstPrpPath = new File(TWGEnvironment.getDataDirectory(), SWDIST_PROP_FILE);
		}

		prefFile = readPropFile(_fSwDstPrpPath.getAbsolutePath(), iTwgRc);
		if (prefFile == null)
		{
			_strServerPrefsReq = null;
			if (iTwgRc.getValue() == -65270)
			{
				TWGRas
					.error(
						262144L,
						"TWGSwDistAgent.getDistPreferences: Preferences file, TWGSwDst.Prp, was not found!");
				return 2;
			}
			else
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.getDistPreferences: Error opening preferences file, TWGSwDst.Prp!");
				return 3;
			}
		}

		// Convert the agent preferences into a byte stringarray
		//
		yaBuf = convertPreferences(prefFile);
		if (yaBuf == null)
		{
			_strServerPrefsReq = null;
			return 4;
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas
				.debug(262144L,
					"TWGSwDistAgent.getDistPreferences: Returning distribution preferences for agent.");

		// Output data packed
		//
		cmd.AddOutputParm(yaBuf, 0, 4);
		cmd.AddOutputParm(yaBuf);

		// Mark preferences retrieval time
		//
		_lGetDistPrefsTime = System.currentTimeMillis();

		// Clean up and return
		//
		_strServerPrefsReq = null;
		yaBuf = null;

		// Trace exit and return
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.getDistPreferences");

		return 0;
	}

	/**
	 * <p>
	 * setDistPreferences
	 * </p>
	 * <p>
	 * Set distribution preferences
	 * </p>
	 * 
	 * @param cmd
	 */

	public int setDistPreferences (Command cmd)
	{

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.setDistPreferences");

		// Declare local variables
		//
		FileOutputStream fos = null;
		Properties prefFile = null;
		TWGStringArray straTwg = null;
		String strPath = null;

		// Is the agent currently used by a server?
		//
		if (_strServerPrefsReq != null)
		{
			if (_strServerPrefsReq.compareTo(cmd.DestinationAddress()) != 0)
			{
				// Write error to log file, and return BusyState
				//
				TWGRas
					.error(262144L, "TWGSwDistAgent.setDistPreferences: Agent is busy servicing "
						+ _strServerPrefsReq + "'s request.");
				return 1;
			}
		}

		// Set server
		//
		_strServerPrefsReq = new String(cmd.DestinationAddress());
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
				"TWGSwDistAgent.setDistPreferences: Setting distribution preferences for server "
					+ _strServerPrefsReq);

		if (_fSwDstPrpPath == null)
		{
			_fSwDstPrpPath = new File(TWGEnvironment.getDataDirectory(), SWDIST_PROP_FILE);
		}

		// Store the packed stringarray into a Properties object
		//
		IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
		straTwg = new TWGStringArray();
		straTwg.readDataValue(cmd.InputParm(1), 0);

		prefFile = new Properties();
		int iCount = straTwg.getLength();
		for (int i = 0; i < iCount; i++)
		{

			String strEntry = straTwg.getValueAt(i);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.setDistPreferences: "
					+ "Processing entry " + strEntry);

			// Push value to preferences data store
			//
			String strKey;
			String strValue;
			int iIndex = strEntry.indexOf('=');

			try
			{
				strKey = strEntry.substring(0, iIndex);
				strValue = strEntry.substring(iIndex + 1);
			}
			catch (StringIndexOutOfBoundsException siobe)
			{
				TWGRas.error(262144L,
					"TWGSwDistAgent.setDistPreferences: Preferences data is corrupt, because "
						+ siobe);
				_strServerPrefsReq = null;
				return 4;
			}
			prefFile.put(strKey, strValue);
		}

		// Create the preferences file
		//
		try
		{
			fos = new FileOutputStream(_fSwDstPrpPath.getAbsolutePath());
		}
		catch (IOException iox)
		{
			// Trace exception
			//
			TWGRas.error(262144L,
				"TWGSwDistAgent.setDistPreferences: IO Exception on "
					+ _fSwDstPrpPath.getAbsolutePath() + " properties file.  Exception is " + iox);

			// Release resources and return
			//
			_strServerPrefsReq = null;
			return 3;
		}

		// Write the Properties object to the file
		//
		try
		{
			prefFile.store(fos, "Software Distribution Preferences Settings");
			fos.flush();
			fos.close();
		}
		catch (IOException iox)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.setDistPreferences: IO Exception on "
					+ _fSwDstPrpPath.getAbsolutePath() + " properties file.  Exception is " + iox);
			try
			{
				fos.close();
			}
			catch (IOException iox2)
			{
			}
			_strServerPrefsReq = null;
			return 3;
		}

		// Release resources and return
		//
		_strServerPrefsReq = null;

		// Trace exit and return
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.setDistPreferences");

		return 0;
	}

	private byte[] convertPreferences (Properties prefFile)
	{

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.convertPreferences");

		// Declare local variables
		//
		TWGStringArray straTwg = new TWGStringArray();

		// Declare and initialize return values
		//
		byte[] yaBuf = null;
		int iLen = 0;

		// Read through Properties object and save in the StringArray object
		//
		Enumeration enumPrefs = prefFile.propertyNames();
		while (enumPrefs.hasMoreElements())
		{
			String strKey = (String)enumPrefs.nextElement();
			straTwg.appendValue(strKey + "=" + prefFile.getProperty(strKey));
		}

		// Pack the StringArray and insert local buffer with value
		//
		iLen = straTwg.writeDataValueLength();
		yaBuf = new byte[iLen];
		straTwg.writeDataValue(yaBuf, 0);

		// Return to caller with the packed preferences
		//
		return yaBuf;
	}

	/**
	 * <p>
	 * runPhaseQuery
	 * </p>
	 * <p>
	 * Checks whether the agent is in an abort run phase for the given share and correlator
	 * </p>
	 * 
	 * @param cmd
	 */

	public int runPhaseQuery (Command cmd)
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.runPhaseQuery");

		if (!isAbortRunPhase())
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.runPhaseQuery"
					+ ": Agent is NOT in an abort run phase!");

			return 1;
		}
		else
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.runPhaseQuery"
					+ ": Agent is in an abort run phase!");
		}

		// Extract share out of command
		//
		String strAbortShare;
		String strShare = IntelByteBuffer.ReadUTF8(cmd.InputParm(0), 0);
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistAgent.runPhaseQuery" + ": Share name is "
				+ strShare);

		// Extract package correlator out of command
		//
		String strCorrelator = IntelByteBuffer.ReadUTF8(cmd.InputParm(1), 0);
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistAgent.runPhaseQuery"
				+ ": Package correlator is " + strCorrelator);

		// Compare share and correlator
		//
		String strTmp = getRedirectedResource();
		strAbortShare = strTmp.substring(0, strTmp.lastIndexOf('\\'));

		if (strAbortShare.compareTo(strShare) == 0
			&& _strPkgCorrelator.compareTo(strCorrelator) == 0)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.runPhaseQuery: Query succeeded!");
			return 0;
		}

		// No exact match; trace the specifics
		else
		{
			if (TWGRas.isTraceSW_DIST)
			{
				TWGRas.debug(262144L, "TWGSwDistAgent.runPhaseQuery: Query failed!");
				TWGRas.debug(262144L, "TWGSwDistAgent.runPhaseQuery"
					+ ": Share from abort is " + strAbortShare + " and correlator is "
					+ strCorrelator);
			}
		}

		return 1;
	}

	private Properties readPropFile (String strFile, TWGInteger iTwgRc)
	{

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.readPropFile");

		// Declare variables and load data into a local Properties object
		//
		String strPath = new String(strFile);
		Properties propFile = new Properties();

		try
		{

			FileInputStream fis = new FileInputStream(strPath);
			propFile.load(fis);
			fis.close();

		}
		catch (FileNotFoundException fnfx)
		{

			// Trace exception
			//
			TWGRas.error(262144L, "TWGSwDistAgent.readPropFile: " + strPath
				+ " properties file was not found.");

			// Release resources and return
			//
			propFile = null;
			iTwgRc.setValue(-65270);

		}
		catch (IOException iox)
		{
			// Trace exception
			//
			TWGRas.error(262144L, "TWGSwDistAgent.readPropFile: IO Exception on " + strPath
				+ " properties file. " + "Exception is " + iox);

			// Release resources and return
			//
			propFile = null;
			iTwgRc.setValue(-65265);
		}

		// Trace exit and return
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.readPropFile");
		return propFile;
	}

	/**
	 * <p>
	 * getIntValue
	 * </p>
	 * <p>
	 * Returns the integer value of a property, or -1 if missing or invalid
	 * </p>
	 */

	private int getIntValue (Properties prp, String strKey)
	{

		// Declare variables
		//
		String strVal = prp.getProperty(strKey);

		if (strVal != null)
		{
			try
			{
				return Integer.parseInt(strVal);
			}
			catch (NumberFormatException nfe)
			{
				return -1;
			}
		}
		else
		{
			return -1;
		}
	}

	// ------------------------------------------------------------------

	/**
	 * <p>
	 * getBoolValue
	 * </p>
	 * <p>
	 * Returns true if the property holds a non-zero integer
	 * </p>
	 */

	private boolean getBoolValue (Properties prp, String strKey)
	{

		// Declare variables
		//
		String strVal = prp.getProperty(strKey);

		if (strVal != null)
		{
			try
			{
				int iVal = Integer.parseInt(strVal);
				return (iVal == 0) ? false : true;
			}
			catch (NumberFormatException nfe)
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	// ------------------------------------------------------------------

	/**
	 * <p>
	 * getStringValue
	 * </p>
	 * <p>
	 * Returns the value of a property
	 * </p>
	 */

	private String getStringValue (Properties prp, String strKey)
	{
		return prp.getProperty(strKey);
	}

	// ------------------------------------------------------------------

	/**
	 * <p>
	 * getBandwidthValue
	 * </p>
	 * <p>
	 * Returns the bandwidth property multiplied by 1024, or -1 if missing or invalid
	 * </p>
	 */
	private int getBandwidthValue (Properties prp, String strKey)
	{

		// Declare variables
		//
		String strVal = prp.getProperty(strKey);

		if (strVal != null)
		{
			try
			{
				Float fVal = Float.valueOf(strVal);
				return (int)(fVal.floatValue() * 1024.0F);
			}
			catch (NumberFormatException nfe)
			{
				return -1;
			}
		}
		else
		{
			return -1;
		}
	}

	// ----------------------------------------------------------------

	/**
	 * <p>
	 * readTimeOut
	 * </p>
	 * <p>
	 * Returns the agent timeout in seconds
	 * </p>
	 */

	private int readTimeOut ()
	{

		// Declare local variables
		//
		Properties prpTimeOut = null;
		TWGInteger iTwgRc = new TWGInteger();
		int iTimeOut = SERVER_TIMEOUT;

		// No timeout file is read; the default applies
		//
		prpTimeOut = null;
		iTwgRc = new TWGInteger(-65270);

		// Report error if necessary
		//
		if (prpTimeOut == null)
		{
			// Not all errors are equal
			//
			if (iTwgRc.getValue() == -65270)
			{

				// Use the default value
				//
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.readTimeout: Setting timeout to default value of "
							+ Integer.toString(iTimeOut * _iPeriodicFactor) + " seconds");
			}
			else
			{
				// There's something wrong with the timeout file
				//
				TWGRas.error(262144L,
					"TWGSwDistAgent.readTimeout: Error reading file, TWGSwDTO.ini");
				updateServerStatus(iTwgRc.getValue(), "TWGSwDTO.ini", null);
				return 0;
			}

		}
		else
		{
			iTimeOut = getIntValue(prpTimeOut, AGENT_TIME_OUT);
			if (iTimeOut == -1)
			{
				iTimeOut = SERVER_TIMEOUT;
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.readTimeout: Setting timeout to default value of "
							+ Integer.toString(iTimeOut * _iPeriodicFactor) + " seconds");
			}
			else
			{
				// Zero means default
				//
				if (iTimeOut == 0)
					iTimeOut = SERVER_TIMEOUT;
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
						"TWGSwDistAgent.readTimeout: Setting timeout to value of "
							+ Integer.toString(iTimeOut * _iPeriodicFactor) + " seconds");
			}
		}

		// Return value
		//
		return iTimeOut;
	}

	// -------------------------------------------------------------------

	/**
	 * <p>
	 * prioritizeServerRdrs
	 * </p>
	 * <p>
	 * Helper Method for redirectedInit().
	 * </p>
	 * <p>
	 * Compares the list of resources given by the server to one configured by the user
	 * and records, for each server resource, whether its access is to be tested.
	 * </p>
	 * 
	 * @param vResourceAccess
	 *            - Reference to a vector object that will receive the collected objects
	 * @param straServerRdrs
	 *            - Array with server's redirectors
	 * @param vClientRdrs
	 *            - Reference to a vector object that contains the objects configured on the client
	 * @param bRestrictRedirs
	 *            - Whether unmatched server resources are left untested
	 * @return int - Count of matches; zero if none are found
	 */
	private int prioritizeServerRdrs (Vect vResourceAccess,
		TWGStringArray straServerRdrs, Vect vClientRdrs, boolean bRestrictRedirs)
	{

		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.prioritizeServerRdrs");

		// Declare variables
		//
		ClientRedirs clientRedir = null;
		int iServerIndex = 0;
		int iServerRdrCnt = straServerRdrs.getLength();
		int iClientRdrCnt = vClientRdrs.size();

		// Match each client resource against the server's resources
		// ***********************************************************************
		boolean processedWildCard = false;
		for (int i = 0; i < iClientRdrCnt; i++)
		{
			clientRedir = (ClientRedirs)vClientRdrs.elementAt(i);

			// Retrieve client's resource name
			//
			String strClientRes = clientRedir.resourceName();

			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.prioritizeServerRdrs: Processing client resource "
						+ strClientRes);

			for (int j = 0; j < iServerRdrCnt; j++)
			{

				// Retrieve server's resource name for comparison
				//
				String strServerRes = straServerRdrs.getValueAt(j);

				// Debug output
				if (TWGRas.isTraceSW_DIST)
				{
					TWGRas.debug(262144L,
						"TWGSwDistAgent.prioritizeServerRdrs: Processing server resource "
							+ strServerRes);
				}

				// Test for wildcard
				//
				if (!strClientRes.startsWith("\\\\*"))
				{
					if (!strClientRes.toLowerCase().startsWith("ftp:\\\\*"))
					{
						// Apparently no wildcards, process!
						//
						if (!strServerRes.toLowerCase().startsWith(
							"ftp:\\\\"))
						{
							vResourceAccess.addElement(new ResourceAccess(j, -1,
								TEST_RESOURCE_SKIP));
						}
						else
						{
							// Is there a partial wildcard to test against?
							//
							int iWildCard = strClientRes.indexOf('*');
							if (iWildCard > 0)
							{
								// Get partial resource string to test
								//
								String strTemp = strClientRes.substring(0, iWildCard);
								if (strServerRes.startsWith(strTemp))
								{
									if (TWGRas.isTraceSW_DIST)
										TWGRas.debug(262144L,
											"TWGSwDistAgent.prioritizeServerRdrs: Partial wildcard "
												+ strTemp + " match!");

									vResourceAccess.addElement(new ResourceAccess(j, i,
										TEST_RESOURCE_ACCESS));
									iServerIndex++;
								}
							}
							else
							{
								// Are the names identical?
								//
								if (strClientRes.equalsIgnoreCase(strServerRes))
								{
									// Trace
									//
									if (TWGRas.isTraceSW_DIST)
										TWGRas.debug(262144L,
											"TWGSwDistAgent.prioritizeServerRdrs: Exact match on "
												+ strClientRes);

									vResourceAccess.addElement(new ResourceAccess(j, i,
										TEST_RESOURCE_ACCESS));
									iServerIndex++;

									// Break from server repository list
									//
									break;
								}
							}
						}
					}
					else
					{
						if (!processedWildCard)
						{
							if (TWGRas.isTraceSW_DIST)
							{
								TWGRas.debug(262144L,
									"TWGSwDistAgent.prioritizeServerRdrs: Global wildcard match!");
							}

							// Wildcard! Add all server strings to vResourceAccess
							//
							for (int jj = 0; jj < iServerRdrCnt; jj++)
							{

								// Retrieve server's resource name for comparison
								//
								String serverRes = straServerRdrs.getValueAt(jj);

								// Debug output
								if (TWGRas.isTraceSW_DIST)
								{
									TWGRas
										.debug(
											262144L,
											"TWGSwDistAgent.prioritizeServerRdrs: Processing server resource "
												+ serverRes);
								}

								if (serverRes.toLowerCase().startsWith("ftp:\\\\"))
								{
									vResourceAccess.addElement(new ResourceAccess(jj, i,
										TEST_RESOURCE_ACCESS));
								}
								else
								{
									vResourceAccess.addElement(new ResourceAccess(jj, i,
										TEST_RESOURCE_SKIP));
								}
							}

							iServerIndex++;
							processedWildCard = true;
						}
						break;
					}
				}
				else
				{

					if (!processedWildCard)
					{
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L,
								"TWGSwDistAgent.prioritizeServerRdrs: Global wildcard match!");

						// Wildcard! Add all server strings to vResourceAccess
						//
						for (int jj = 0; jj < iServerRdrCnt; jj++)
						{

							// Retrieve server's resource name for comparison
							//
							String serverRes = straServerRdrs.getValueAt(jj);

							// Debug output
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L,
									"TWGSwDistAgent.prioritizeServerRdrs: Processing server resource "
										+ serverRes);

							if (serverRes.toLowerCase().startsWith("ftp:\\\\"))
							{
								vResourceAccess.addElement(new ResourceAccess(jj, i,
									TEST_RESOURCE_ACCESS));
							}
							else
							{
								vResourceAccess.addElement(new ResourceAccess(jj, i,
									TEST_RESOURCE_SKIP));
							}
						}

						iServerIndex++;
						processedWildCard = true;
					}
					break;
				}
			}
		}

		// Without a client wildcard, add the server resources left unmatched
		boolean proceed = true;
		for (int i = 0; i < iClientRdrCnt; i++)
		{

			// Get client resource entry
			//
			clientRedir = (ClientRedirs)vClientRdrs.elementAt(i);

			// Retrieve client's resource name
			//
			String strClientRes = clientRedir.resourceName();

			// Test for wildcards
			//
			if (strClientRes.startsWith("\\\\*") || strClientRes.toLowerCase().startsWith("ftp:\\\\*"))
			{
				proceed = false;
				break;
			}
		}

		if (proceed)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
					"TWGSwDistAgent.prioritizeServerRdrs: Processing restrict selection to list");

			for (int j = 0; j < iServerRdrCnt; j++)
			{
				String serverRes = straServerRdrs.getValueAt(j);
				boolean found = false;
				for (int k = 0; k < vResourceAccess.size(); k++)
				{
					ResourceAccess resAccess = (ResourceAccess)vResourceAccess.elementAt(k);
					if (resAccess.serverIndex() == j)
					{
						found = true;
						break;
					}
				}

				if (!found)
				{
					if (bRestrictRedirs)
					{
						vResourceAccess.addElement(new ResourceAccess(j, -1,
							TEST_RESOURCE_SKIP));
					}
					else
					{
						if (serverRes.toLowerCase().startsWith("ftp:\\\\"))
						{
							vResourceAccess.addElement(new ResourceAccess(j, -1,
								TEST_RESOURCE_ACCESS));
						}
						else
						{
							vResourceAccess.addElement(new ResourceAccess(j, -1,
								TEST_RESOURCE_SKIP));
						}
					}
				}
			}
		}

		// Trace exit
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.prioritizeServerRdrs");

		// Return the match count
		return iServerIndex;
	}

	/**
	 * <p>
	 * getMaxDataBlockSize
	 * </p>
	 * <p>
	 * Reports the maximum data block size.
	 * </p>
	 * 
	 * @return int - Maximum data block size
	 */

	public int getMaxDataBlockSize ()
	{
		return _iMaxDataBlock;
	}

	/**
	 * <p>
	 * getNextEmptyDataQBuffer
	 * </p>
	 * <p>
	 * Gets the next empty buffer and marks it as being written
	 * </p>
	 * 
	 * @return DataQueue - Empty buffer, or null if none is available
	 */

	public DataQueue getNextEmptyDataQBuffer ()
	{

		// Protect access to the queue
		//
		synchronized (_dataQMuxSem)
		{
			DataQueue qBuf = _dataQBuf;
			while (qBuf != null)
			{
				if (qBuf.status() == BUF_EMPTY)
				{
					// Set status to WRITING
					//
					qBuf.setStatus(BUF_WRITING);
					break;
				}
				qBuf = qBuf.next;
			}
			return qBuf;
		}
	}

	/**
	 * <p>
	 * getNextFullDataQBuffer
	 * </p>
	 * <p>
	 * Gets the next full buffer and marks it as being read
	 * </p>
	 * 
	 * @return DataQueue - Full buffer, or null if none is available
	 */

	public DataQueue getNextFullDataQBuffer ()
	{

		// Protect access to the queue for the duration of the scan
		//
		synchronized (_dataQMuxSem)
		{

			DataQueue qBuf = _dataQBuf;
			while (qBuf != null)
			{
				if (qBuf.status() == BUF_FULL)
				{
					// Set status to READING
					//
					qBuf.setStatus(BUF_READING);
					break;
				}
				qBuf = qBuf.next;
			}

			return qBuf;
		}
	}

	/**
	 * <p>
	 * stopSwDistService
	 * </p>
	 * <p>
	 * Asks the service manager to stop the software distribution service.
	 * </p>
	 * 
	 * @return - Always true
	 */

	private boolean stopSwDistService ()
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistAgent.stopSwDistService: "
				+ "issuing service stop request");

		StopSvcCommand stopSvc = new StopSvcCommand();

		try
		{
			SendAsynchCommand(stopSvc);
		}
		catch (ServiceNodeClosedException snce)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.stopSwDistService: ServiceNodeClosed Exception ", snce);
		}
		catch (ServiceNodeException sne)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.stopSwDistService: ServiceNode Exception ", sne);
		}
		catch (InterruptedException ie)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.stopSwDistService: Interrupted Exception ", ie);
		}

		stopSvc = null;
		return true;
	}

	/**
	 * <p>
	 * getAbortPhase
	 * </p>
	 * <p>
	 * Retrieves the value of the member variable _iAbortPhase, where the state of the abort cycle is kept
	 * </p>
	 * 
	 * @return int - Abort phase at time of query
	 */

	public int getAbortPhase ()
	{
		int iAP;
		synchronized (_abortMuxSem)
		{
			iAP = _iAbortPhase;
		}
		return iAP;
	}

	// -------------------------------------------------------------

	/**
	 * <p>
	 * setAbortPhase
	 * </p>
	 * <p>
	 * Sets the abort phase
	 * </p>
	 * 
	 * @param iAbort
	 *            - New state of the abort phase
	 */

	public void setAbortPhase (int iAbort)
	{
		synchronized (_abortMuxSem)
		{
			_iAbortPhase = iAbort;
		}
	}

	// --------------------------------------------------------------

	/**
	 * <p>
	 * isAbortRunPhase
	 * </p>
	 * <p>
	 * Determines if an abort has been issued during the run phase
	 * </p>
	 * 
	 * @return boolean - True if in an abort run phase
	 */

	public boolean isAbortRunPhase ()
	{
		int iAP = getAbortPhase();
		if (iAP == 3 || iAP == 4)
		{
			return true;
		}

		return false;
	}

	/**
	 * <p>
	 * isAbortNILPhase
	 * </p>
	 * <p>
	 * Determines if no abort has been issued
	 * </p>
	 * 
	 * @return boolean - True if in ABORT_NIL state, false otherwise
	 */

	public boolean isAbortNILPhase ()
	{
		if (getAbortPhase() == STATUS_NIL)
		{
			return true;
		}
		return false;
	}

	// --------------------------------------------------------------

	/**
	 * <p>
	 * getStatusTime
	 * </p>
	 * <p>
	 * Retrieves the client's last status time
	 * </p>
	 * 
	 * @return long - Last status time
	 */

	public long getStatusTime ()
	{
		long lST;
		synchronized (_timeMuxSem)
		{
			lST = _lStatusTime;
		}
		return lST;
	}

	/**
	 * <p>
	 * setStatusTime
	 * </p>
	 * <p>
	 * Sets the client's last status time and resets the timeout count
	 * </p>
	 */

	public void setStatusTime ()
	{
		synchronized (_timeMuxSem)
		{
			_lStatusTime = System.currentTimeMillis();
			_iTimeOutCount = 0;
		}
	}

	private int incTimeoutCount ()
	{
		int iCount;
		synchronized (_timeMuxSem)
		{
			++_iTimeOutCount;
			iCount = _iTimeOutCount;
		}
		return iCount;
	}

	/**
	 * <p>
	 * installingPackage
	 * </p>
	 * <p>
	 * Reports the state of the operation -- installing or removing a package
	 * </p>
	 * 
	 * @return boolean - True if installing a package, false otherwise
	 */

	public boolean installingPackage ()
	{
		return _bInstallingPackage;
	}

	/**
	 * <p>
	 * getPackageType
	 * </p>
	 * <p>
	 * Retrieves the package type passed by the server
	 * </p>
	 * 
	 * @return int - Package type
	 */

	public int getPackageType ()
	{
		return _iPackageType;
	}

	/**
	 * <p>
	 * setPackageType
	 * </p>
	 * <p>
	 * Sets the package type
	 * </p>
	 */

	public void setPackageType (int iPkgType)
	{
		_iPackageType = iPkgType;
	}

	/**
	 * <p>
	 * getServerMajorVersion
	 * </p>
	 * <p>
	 * Returns major version level of the server
	 * </p>
	 * 
	 * @return int - Major version
	 */

	public int getServerMajorVersion ()
	{
		return _iServerMajorVersion;
	}

	/**
	 * <p>
	 * getServerMinorVersion
	 * </p>
	 * <p>
	 * Returns minor version level of the server
	 * </p>
	 * 
	 * @return int - Minor version
	 */

	public int getServerMinorVersion ()
	{
		return _iServerMinorVersion;
	}

	/**
	 * <p>
	 * getEventSem
	 * </p>
	 * <p>
	 * Returns the object used to signal the end of prereq checking
	 * </p>
	 * 
	 * @return Object - Prereq event semaphore
	 */

	public Object getEventSem ()
	{
		return _prereqEvtSem;
	}

	/**
	 * <p>
	 * doPrereqChecking
	 * </p>
	 * 
	 * @return boolean - True if prereq checking is active
	 */

	public boolean doPrereqChecking ()
	{
		return _bPrereqChecking;
	}

	/**
	 * <p>
	 * setPrereqChecking
	 * </p>
	 * <p>
	 * Enables or disables prereq checking
	 * </p>
	 * 
	 * @param bFlag
	 *            Enable or disable prereq checking
	 */

	public void setPrereqChecking (boolean bFlag)
	{
		_bPrereqChecking = bFlag;
	}

	/**
	 * <p>
	 * getPrereqBlockCount
	 * </p>
	 * <p>
	 * Gets the count of data blocks processed for prereq checking
	 * </p>
	 * 
	 * @return int - Current count value
	 */

	public int getPrereqBlockCount ()
	{
		int iCount;
		synchronized (_prereqMuxSem)
		{
			iCount = _iPrereqBlockCount;
		}
		return iCount;
	}

	/**
	 * <p>
	 * setPrereqBlockCount
	 * </p>
	 * <p>
	 * Sets the count of data blocks processed for prereq checking
	 * </p>
	 * 
	 * @param iBlockCount
	 *            - Block count
	 */

	public void setPrereqBlockCount (int iBlockCount)
	{
		synchronized (_prereqMuxSem)
		{
			_iPrereqBlockCount = iBlockCount;
		}
	}

	/**
	 * <p>
	 * setReturnCode
	 * </p>
	 * <p>
	 * Sets the return code that is returned to the server for streamed data blocks
	 * </p>
	 * 
	 * @param iRc
	 *            - Return code to use for response
	 */

	public void setReturnCode (int iRc)
	{
		_iReturnCode = iRc;
	}

	/**
	 * <p>
	 * getRedirectedResource
	 * </p>
	 * <p>
	 * Gets the path of the redirected resource
	 * </p>
	 * 
	 * @return String - Redirected resource
	 */

	public String getRedirectedResource ()
	{
		return _strRedirectedRes;
	}

	/**
	 * <p>
	 * getPackagePath
	 * </p>
	 * <p>
	 * Returns the File object representing the temporary package on the agent's filesystem
	 * </p>
	 * 
	 * @return File - Package file
	 */

	public File getPackagePath ()
	{
		return _fPackagePath;
	}

	/**
	 * <p>
	 * getPkgBlkName
	 * </p>
	 * 
	 * @return String - Package block name
	 */

	public String getPkgBlkName ()
	{
		return _strPkgBlkName;
	}

	/**
	 * <p>
	 * getFileSize
	 * </p>
	 * 
	 * @return long - Size of the package
	 */

	public long getFileSize ()
	{
		return _lFileSize;
	}

	/**
	 * <p>
	 * getFileObject
	 * </p>
	 * <p>
	 * Returns the RandomAccessFile instance for the temporary package file so that the streaming and unpacking threads can operate thereon
	 * </p>
	 * 
	 * @return RandomAccessFile - Reference to the package file
	 */

	public RandomAccessFile getFileObject ()
	{
		return _rafPackageBlk;
	}

	/**
	 * <p>
	 * setFileObject
	 * </p>
	 * <p>
	 * Sets the RandomAccessFile instance for the temporary package file
	 * </p>
	 * 
	 * @param rafPkgBlk
	 *            Reference to a RandomAccessFile
	 */

	public void setFileObject (RandomAccessFile rafPkgBlk)
	{
		_rafPackageBlk = rafPkgBlk;
	}

	/**
	 * <p>
	 * getResumeStatusPath
	 * </p>
	 * 
	 * @return File - Reference to the resume status file
	 */

	public File getResumeStatusPath ()
	{
		return _fResStatusPath;
	}

	/**
	 * <p>
	 * getResumeStatusObject
	 * </p>
	 * 
	 * @return BagFile - Reference to the resume status bag file
	 */

	public BagFile getResumeStatusObject ()
	{
		return _bfResStatusObj;
	}

	/**
	 * <p>
	 * getResumeIndexPath
	 * </p>
	 * 
	 * @return File - Reference to the index file
	 */

	public File getResumeIndexPath ()
	{
		return _fResIndexPath;
	}

	/**
	 * <p>
	 * getCommandState
	 * </p>
	 * 
	 * @return int - Current command state
	 */

	public int getCommandState ()
	{
		return _iCommandState;
	}

	/**
	 * <p>
	 * getStatusCommand
	 * </p>
	 * 
	 * @return Command - Pending status command, if any
	 */

	public Command getStatusCommand ()
	{
		return _statusCommand;
	}

	/**
	 * <p>
	 * getPackageEngine
	 * </p>
	 * 
	 * @return TWGSwPackageEngine3_6 - Current package engine
	 */

	public TWGSwPackageEngine3_6 getPackageEngine ()
	{
		return _packageEngine;
	}

	/**
	 * <p>
	 * getAgentStatus
	 * </p>
	 * 
	 * @return int - Agent status
	 */

	public int getAgentStatus ()
	{
		return _iAgentStatus;
	}

	/**
	 * <p>
	 * setAgentStatus
	 * </p>
	 * 
	 * @param iStatus
	 *            int: desired agent status
	 */

	public void setAgentStatus (int iStatus)
	{
		_iAgentStatus = iStatus;
	}

	/**
	 * <p>
	 * setCleanWorkingDir
	 * </p>
	 * <p>
	 * Sets the state of the clean working directory flag that influences cleaning up
	 * </p>
	 * 
	 * @param bClean
	 *            boolean: clean the working directory or not
	 */

	public void setCleanWorkingDir (boolean bClean)
	{
		_bCleanWorkingDir = bClean;
	}

	/**
	 * <p>
	 * updateServerStatus
	 * </p>
	 * <p>
	 * Method used by threads to inform the server of current execution status
	 * </p>
	 * 
	 * @param iCode
	 *            int :status code to report to the server
	 * 
	 * @param strLocal
	 *            String :information to send to the server
	 * 
	 * @param iaValue
	 *            int[]: status value(s)
	 * 
	 * @return boolean :True if the status was sent right away, false if it was enqueued
	 */
	public boolean updateServerStatus (int iCode, String strLocal, int iaValue[])
	{
		return updateServerStatus(iCode, strLocal, iaValue, true);
	}

	/**
	 * <p>
	 * updateServerStatus
	 * </p>
	 * <p>
	 * Method used by threads to inform the server of current execution status
	 * </p>
	 * 
	 * @param iCode
	 *            int :status code to report to the server
	 * 
	 * @param strLocal
	 *            String :information to send to the server
	 * 
	 * @param iaValue
	 *            int[]: status value(s)
	 * 
	 * @param bCleanupIfError
	 *            boolean: call cleanup or not if there's an error
	 * 
	 * @return boolean :True if the status was sent right away, false if it was enqueued
	 */
	public boolean updateServerStatus (int iCode, String strLocal, int iaValue[],
		boolean bCleanupIfError)
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.updateServerStatus");

		StatusRequestQueue statusQ = null;
		int iPendingStatusUpdates = 0;
		byte[] yaInfo = null;

		// Protect the status queue
		//
		synchronized (_statusMuxSem)
		{

			if (_vStatusRequestQ.size() == MAX_QUEUE)
			{

				// Remove the oldest entry
				//
				_vStatusRequestQ.removeElementAt(0);

				int iSeq = ((StatusRequestQueue)_vStatusRequestQ.lastElement()).sequence() + 1;

				// Add a new last element
				_vStatusRequestQ.addElement(new StatusRequestQueue(iSeq));

			}
			else
			{
				// There's space; do we need to create an element?
				//
				if (_vStatusRequestQ.isEmpty())
				{
					// No elements in queue
					//
					_vStatusRequestQ.addElement(new StatusRequestQueue(_iSaveSequence));

				}
				else
				{
					// Check for the last element's status
					//
					statusQ = (StatusRequestQueue)_vStatusRequestQ.lastElement();
					if (statusQ.status() != 0)
					{
						// The last element's status has been set;
						// create a new element
						//
						_vStatusRequestQ
							.addElement(new StatusRequestQueue(statusQ.sequence() + 1));
					}
				}
			}

			// Set new status
			//
			statusQ = (StatusRequestQueue)_vStatusRequestQ.lastElement();
			statusQ.setStatus(iCode);

			// Check if command is pending so status can be sent to the server
			// in an immediate reply call
			//
			if (_statusCommand != null)
			{

				// Save command sequence from this queue
				//
				_iSaveSequence = statusQ.sequence() + 1;

				// Build status message before message is sent
				//
				buildStatusMsg(statusQ, strLocal, iaValue);

				// Get number of elements still in queue to process
				//
				iPendingStatusUpdates = _vStatusRequestQ.size();

				// Process pending status updates
				//
				while (iPendingStatusUpdates > 0)
				{

					// Decrement count
					//
					iPendingStatusUpdates--;

					// Trace
					//
					if (TWGRas.isTraceSW_DIST)
					{
						TWGRas.debug(262144L,
							"TWGSwDistAgent.updateServerStatus: " + "Sending status update "
								+ Integer.toString(iPendingStatusUpdates + 1));

						TWGRas.debug(262144L, "TWGSwDistAgent.updateServerStatus: "
							+ "Sequence is " + Integer.toString(statusQ.sequence()) + " "
							+ "and status is " + Integer.toString(statusQ.status()));
					}

					// Output sequence and status
					//
					_statusCommand.AddOutputParm(statusQ.sequenceAndStatusToBytes());

					// Output additional information if any
					//
					yaInfo = statusQ.information();
					if (yaInfo == null)
					{

						if (TWGRas.isTraceSW_DIST)
							TWGRas.debugH(262144L,
								"TWGSwDistAgent.updateServerStatus: "
									+ " message has no additional info!");

						if ((statusQ.status() == 4096)
							&& (TWGsdaCmds.hasStdErrData()))
						{
							_statusCommand.AddOutputParm(TWGsdaCmds.getStdErrData());
						}
						else
						{
							byte[] tmp = new byte[4];
							IntelByteBuffer.WriteLONG(tmp, 0, 0);
							_statusCommand.AddOutputParm(tmp);
						}
					}
					else
					{
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debugH(262144L,
								"TWGSwDistAgent.updateServerStatus: "
									+ " message HAS additional info!");
						_statusCommand.AddOutputParm(yaInfo);
					}

					// Remove element and get the last element if applicable
					_vStatusRequestQ.removeElementAt(iPendingStatusUpdates);
					if (iPendingStatusUpdates != 0)
					{
						statusQ = (StatusRequestQueue)_vStatusRequestQ.lastElement();
					}
				}

				_statusCommand.SetReturnCode(0);
				boolean bRc;

				// Send the postponed status reply
				//
				try
				{
					bRc = SendPostponedReply(_statusCommand);
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debugH(262144L,
							"TWGSwDistAgent.updateServerStatus: "
								+ " SendPostponedReply returns " + bRc);
				}
				catch (ServiceNodeClosedException snce)
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.updateServerStatus: ServiceNodeClosed Exception ", snce);
					bRc = false;
				}
				catch (ServiceNodeException sne)
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.updateServerStatus: ServiceNode Exception ", sne);
					bRc = false;
				}

				// Trace error if send wasn't successful
				//
				if (!bRc)
				{
					TWGRas.error(262144L,
						"TWGSwDistAgent.updateServerStatus: SendPostponedReply() returned false!");
				}

				// Cleanup
				//
				_statusCommand = null;

				// Take action on error such that system is ready for another distribution
				//
				if (bCleanupIfError == true
					&& (((iCode & 0x88880000) != 0) || ((iCode & ~0xffff) != 0)))
				{
					setCleanWorkingDir(true);
					minimalCleanup();
				}

				// Trace exit and return
				//
				if (TWGRas.isTraceSW_DIST)
					TWGRas.exit(262144L, "TWGSwDistAgent.updateServerStatus");

				// The status has been sent
				//
				return true;
			}
			else
			{
				buildStatusMsg(statusQ, strLocal, iaValue);
			}
		}

		// Status was enqueued
		//
		if (TWGRas.isTraceSW_DIST)
		{
			statusQ = (StatusRequestQueue)_vStatusRequestQ.lastElement();
			TWGRas.debug(262144L, "TWGSwDistAgent.updateServerStatus: "
				+ "Status update for sequence " + Integer.toString(statusQ.sequence()) + " "
				+ "and code " + Integer.toString(statusQ.status()) + " was enqueued");
		}

		// Trace exit and return value
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.updateServerStatus");

		return false;
	}

	/**
	 * <p>
	 * buildStatusMsg
	 * </p>
	 * <p>
	 * Builds the additional information of a status message for the server
	 * </p>
	 * 
	 * @param statusQ
	 *            queue object where message goes into
	 * 
	 * @param strLocal
	 *            information to send to the server
	 * 
	 * @param iaValue
	 *            status value(s)
	 */
	private void buildStatusMsg (StatusRequestQueue statusQ, String strLocal, int[] iaValue)
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.buildStatusMsg");

		IntelByteBuffer ibb = null;
		byte[] yaBuf = null;
		int iStatusCode = statusQ.status();
		int iDataLen = 0;

		// Based on the status code, set the appropriate data
		//
		switch (iStatusCode)
		{
			case -65280:
			case -65279:
			case -65278:
			case -65272:
			case -65270:
			case -65269:
			case -65268:
			case -65267:
			case -65266:
			case -65265:
			case -65264:
			case -65249:
			case -65240:
			case -65239:
			case -65238:
			case -65236:
			case -65233:
			case -65229:
			case -65209:
			case -65208:
			case -65200:
			case -65147:
			case -65136:
			case -65024:
			case -65023:
			case -65021:
			case -65020:
			case -65008:
			case -65005:
			case -65004:
			case -65003:
			case -65002:
			case -65001:
			case -65000:

				// One string parameter; for -65200 the string names the platform
				if (iStatusCode == -65200)
				{
					int iSNA = iaValue[0];
					switch (iSNA)
					{
						case 0x0020:
							strLocal = new String("AS400");
							break;
						case 0x0040:
							strLocal = new String("AIX");
							break;
						case 0x0080:
							strLocal = new String("HP/UX");
							break;
						case 0x0100:
							strLocal = new String("Linux");
							break;
						case 0x0200:
							strLocal = new String("Solaris");
							break;
						default:
							strLocal = new String("None");
					}
				}

				if (strLocal != null)
					iDataLen = IntelByteBuffer.GetUTF8Length(strLocal);
				yaBuf = new byte[(iDataLen + 12)];
				ibb = new IntelByteBuffer(yaBuf);
				ibb.WriteLONG(1); // Parameter count
				ibb.WriteLONG(UTF8_STRING_TYPE); // String type
				ibb.WriteLONG(iDataLen); // Length of string
				if (strLocal != null)
					ibb.WriteUTF8(strLocal); // The string

				// Set status data and return
				statusQ.setInformation(yaBuf);
				break;

			case -65277:
			case -65276:
			case -65275:
			case -65274:
			case -65273:
			case -65271:
			case -65263:
			case -65262:
			case -65261:
			case -65260:
			case -65259:
			case -65258:
			case -65255:
			case -65254:
			case -65253:
			case -65252:
			case -65248:
			case -65247:
			case -65246:
			case -65245:
			case -65244:
			case -65243:
			case -65241:
			case -65237:
			case -65232:
			case -65216:
			case -65215:
			case -65214:
			case -65213:
			case -65212:
			case -65211:
			case -65210:
			case -65197:
			case -65196:
			case -65195:
			case -65194:
			case -65189:
			case -65150:
			case -65135:
			case -65007:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 17:
			case 32:
			case 64:
			case 128:
			case 4096:
				// No additional output here

				break;

			case -65257:
			case -65256:
			case -65251:
			case -65250:
			case -65242:
			case -65231:
			case -65227:
			case -65006:

				// One string and one integer parameter
				if (strLocal != null)
					iDataLen = IntelByteBuffer.GetUTF8Length(strLocal);
				yaBuf = new byte[(iDataLen + 24)];
				ibb = new IntelByteBuffer(yaBuf);
				ibb.WriteLONG(2); // Parameter count
				ibb.WriteLONG(UTF8_STRING_TYPE); // String type
				ibb.WriteLONG(iDataLen); // Length of string
				if (strLocal != null)
					ibb.WriteUTF8(strLocal); // The string value
				ibb.WriteLONG(INTEGER_TYPE); // Integer type
				ibb.WriteLONG(4); // Length of integer
				ibb.WriteLONG(iaValue[0]); // The integer value

				// Set status data and return
				statusQ.setInformation(yaBuf);
				break;

			case -65199:
			case -65198:

				// Two integer parameters
				yaBuf = new byte[28];
				ibb = new IntelByteBuffer(yaBuf);
				ibb.WriteLONG(2); // Parameter count
				ibb.WriteLONG(INTEGER_TYPE); // Integer type
				ibb.WriteLONG(4); // Length of integer
				ibb.WriteLONG(iaValue[0]); // First integer value
				ibb.WriteLONG(INTEGER_TYPE); // Integer type
				ibb.WriteLONG(4); // Length of integer
				ibb.WriteLONG(iaValue[1]); // Second integer value

				// Set status data and return
				statusQ.setInformation(yaBuf);
				break;

			default:

				TWGRas.error(262144L, "TWGSwDistAgent.buildStatusMsg: "
					+ "Unknown status code of " + Integer.toHexString(iStatusCode)
					+ " was detected!");
				break;
		}

		// Trace exit and return
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.buildStatusMsg");

	} // end-- private void buildStatusMsg()

	private void recursiveDelete (String dir, boolean skipThisOne)
	{

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.recursiveDelete called on " + dir
				+ "With arg: " + skipThisOne);

		File thisfile = new File(dir);
		if (thisfile.isDirectory() == false)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L, "TWGSwDistAgent.recursiveDelete would delete  " + dir);

			thisfile.delete();
		}
		else
		{
			String[] directoryEntries = thisfile.list();
			for (int i = 0; i < directoryEntries.length; i++)
			{

				if (directoryEntries[i].compareTo("/bmtemp") == 0)
				{
					recursiveDelete(dir + File.separator + directoryEntries[i], true);
				}
				else
				{
					recursiveDelete(dir + File.separator + directoryEntries[i], false);
				}
			}
			if (skipThisOne == false)
			{
				if (TWGRas.isTraceSW_DIST)
					TWGRas.entry(262144L, "TWGSwDistAgent.recursiveDelete would delete dir "
						+ dir);
				thisfile.delete();
			}
		}
	}

	/**
	 * <p>
	 * nodeCleanup
	 * </p>
	 * <p>
	 * Internal cleanup used when another server takes over the agent. The abort phase is kept.
	 * </p>
	 */

	private void nodeCleanup ()
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.nodeCleanup");

		// Stop streaming thread
		//
		if (_streamPkgThread != null)
		{
			// Send a stop request if the thread is still alive
			//
			if (_streamPkgThread.isAlive())
			{
				_streamPkgThread.requestStop();
			}

			// Release object
			//
			_streamPkgThread = null;
		}

		// Release unpack and execute thread
		//
		if (_unpackPkgThread != null)
		{
			_unpackPkgThread = null;
		}

		// Close temporary package file
		//
		if (_rafPackageBlk != null)
		{
			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.nodeCleanup: " + "Closing package file");

			try
			{
				_rafPackageBlk.close();
			}
			catch (IOException iox)
			{
			}
			_rafPackageBlk = null;
		}
		if (_fPackagePath != null && _bCleanWorkingDir)
		{
			// Delete package file
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.nodeCleanup: "
					+ "Deleting package file " + _fPackagePath.getAbsolutePath());

			_fPackagePath.delete();
			_fPackagePath = null;
		}
		if (_fWorkDir != null)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.nodeCleanup: "
					+ "Deleting directory " + _fWorkDir);
			_fWorkDir.delete();
		}

		// Remove package correlator
		//
		if (_strPkgCorrelator != null)
			_strPkgCorrelator = null;

		// Remove data queue
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistAgent.nodeCleanup: " + "Data queue cleanup");

		dataQueueCleanup();

		// Release the pending status command and network objects
		//
		_statusCommand = null;
		_vNetAccess = null;

		if (_vStatusRequestQ != null)
		{
			_vStatusRequestQ.removeAllElements();
			_vStatusRequestQ = null;
		}

		// Detach from the package engine
		//
		if (_packageEngine != null)
		{
			_packageEngine.removeStatusListener(this);
		}

		// Trace exit and return
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.nodeCleanup");
	}

	/**
	 * <p>
	 * fullCleanup
	 * </p>
	 * <p>
	 * Deletes the contents of the software installation directory.
	 * </p>
	 */

	public void fullCleanup ()
	{
		recursiveDelete(_strDestDir, true);
	}

	/**
	 * <p>
	 * minimalCleanup
	 * </p>
	 * <p>
	 * Releases the state of the current distribution so the agent can be used for another one
	 * </p>
	 */

	public void minimalCleanup ()
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.minimalCleanup");

		// Release current network connection if one exists
		//
		if (_netConnection != null)
		{
			_netConnection.releaseAccess();
			_netConnection = null;
		}

		// Close temporary package file
		//
		if (_rafPackageBlk != null)
		{
			// Debug output
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.minimalCleanup: "
					+ "Closing package file");

			try
			{
				_rafPackageBlk.close();
			}
			catch (IOException iox)
			{
			}
			_rafPackageBlk = null;
		}

		if (_fPackagePath != null)
		{
			// Delete package file
			//
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.minimalCleanup: "
					+ "Deleting package file " + _fPackagePath.getAbsolutePath());
			_fPackagePath.delete();
			_fPackagePath = null;
		}

		if (_fWorkDir != null)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, "TWGSwDistAgent.minimalCleanup: "
					+ "Deleting directory " + _fWorkDir);
			_fWorkDir.delete();
		}

		// Remove file name string, if any
		//
		if (_strPkgBlkName != null)
			_strPkgBlkName = null;
		_lFileSize = 0;

		// Remove status object
		//
		if (_bfResStatusObj != null)
		{
			_bfResStatusObj = null;
		}

		// Remove status file name
		//
		if (_fResStatusPath != null)
			_fResStatusPath = null;

		// Same goes for the index file name
		//
		if (_fResIndexPath != null)
			_fResIndexPath = null;

		// Remove preferences file name
		//
		if (_fSwDstPrpPath != null)
			_fSwDstPrpPath = null;

		// Remove redirected resource name
		//
		if (_strRedirectedRes != null)
			_strRedirectedRes = null;

		// Get rid of package correlator
		//
		if (_strPkgCorrelator != null)
			_strPkgCorrelator = null;

		// Remove all network objects
		//
		if (_vNetAccess != null)
			_vNetAccess.removeAllElements();

		// Remove server address so the agent can be used by someone else
		//
		if (_strServerAddress != null)
			_strServerAddress = null;

		// Detach from the package engine
		//
		if (_packageEngine != null)
			_packageEngine.removeStatusListener(this);

		// Destroy the current package engine instance
		//
		if (_packageEngine != null)
			_packageEngine.destroy();

		// Trace exit and return
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistAgent.minimalCleanup");
	}

	/**
	 * <p>
	 * terminateService
	 * </p>
	 * <p>
	 * Sends the terminator command to this service
	 * </p>
	 */

	public void terminateService ()
	{
		// Trace entry
		//
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistAgent.terminateService");

		// Send the terminator command to ourselves
		//
		TerminatorCommand terminateSwDist = new TerminatorCommand();
		terminateSwDist.SetDestinationAddress(SWDIST_CLIENT_NAME);

		try
		{
			SendAsynchCommand(terminateSwDist);
		}
		catch (ServiceNodeClosedException snce)
		{
			TWGRas
				.error(262144L,
					"TWGSwDistAgent.terminateService: ServiceNodeClosed Exception ", snce);
		}
		catch (ServiceNodeException sne)
		{
			TWGRas.error(262144L,
				"TWGSwDistAgent.terminateService: ServiceNode Exception ", sne);
		}
		catch (InterruptedException ie)
		{
			TWGRas.error(262144L, "TWGSwDistAgent.terminateService: Interrupted Exception ",
				ie);
		}
		terminateSwDist = null;
	}

	/**
	 * <p>
	 * dataQueueCleanup
	 * </p>
	 * <p>
	 * Frees the queue of data buffers used for streaming
	 * </p>
	 */

	private void dataQueueCleanup ()
	{
		// Remove entire queue
		//
		while (_dataQBuf != null)
		{
			DataQueue qBuf = _dataQBuf;
			_dataQBuf = qBuf.next;

			// Remove byte buffer
			//
			if (qBuf.getBytes() != null)
				qBuf.setBytes(null);
			qBuf = null;
		}
	}

	private boolean dataQueueBusy ()
	{
		synchronized (_dataQMuxSem)
		{
			for (DataQueue qBuf = _dataQBuf; qBuf != null; qBuf = qBuf.next)
			{
				if (qBuf.status() == BUF_FULL || qBuf.status() == BUF_READING)
					return true;
			}
			return false;
		}
	}

	/**
	 * <p>
	 * DataQueue
	 * </p>
	 * <p>
	 * Inner class -- linked data buffer holding one package data block and its file offset
	 * </p>
	 */

	public static class DataQueue
	{
		private int iStatus;
		private int iLength = 0;
		private byte[] yaBuffer = null;
		private long lFileOffset;

		public DataQueue next;

		public DataQueue (int iBufSize)
		{
			yaBuffer = new byte[iBufSize];
			iStatus = BUF_EMPTY;
			lFileOffset = 0;
			next = null;
		}

		public int status ()
		{
			return iStatus;
		}

		public int length ()
		{
			return iLength;
		}

		public long fileOffset ()
		{
			return lFileOffset;
		}

		public byte[] getBytes ()
		{
			return yaBuffer.clone();
		}

		public void setStatus (int iStat)
		{
			iStatus = iStat;
		}

		public void setFileOffset (long lOffset)
		{
			lFileOffset = lOffset;
		}

		public void setBytes (byte[] yaBuf)
		{
			if (yaBuf != null)
			{
				iLength = yaBuf.length;
				System.arraycopy(yaBuf, 0, yaBuffer, 0, iLength);
			}
			else
			{
				yaBuffer = null;
				iLength = 0;
			}
		}
	}

	/**
	 * <p>
	 * StatusRequestQueue
	 * </p>
	 * <p>
	 * Inner class -- pairs a request sequence and status code with optional information for the server
	 * </p>
	 */

	private static class StatusRequestQueue
	{
		private int iRequestSeq;
		private int iStatus;
		private byte[] yaInformation;

		private StatusRequestQueue (int iStartSeq)
		{
			iRequestSeq = iStartSeq;
			iStatus = 0;
			yaInformation = null;
		}

		private int status ()
		{
			return iStatus;
		}

		private int sequence ()
		{
			return iRequestSeq;
		}

		// Returns null if there's no additional information
		//
		private byte[] information ()
		{
			return yaInformation == null ? null : yaInformation.clone();
		}

		private void setStatus (int iStat)
		{
			iStatus = iStat;
		}

		private void setSequence (int iSeq)
		{
			iRequestSeq = iSeq;
		}

		private void setInformation (byte[] yaInfo)
		{
			yaInformation = yaInfo.clone();
		}

		private byte[] sequenceAndStatusToBytes ()
		{
			byte[] tmp = new byte[8];
			IntelByteBuffer.WriteLONG(tmp, iRequestSeq, 0);
			IntelByteBuffer.WriteLONG(tmp, iStatus, 4);
			return tmp;
		}

	}

	/**
	 * <p>
	 * AgentInfo
	 * </p>
	 * <p>
	 * Inner class -- agent information such as version, streaming bandwidth and optimal streaming buffer size
	 * </p>
	 */

	private static class AgentInfo
	{
		private short sMajorVersion;
		private short sMinorVersion;
		private int iOptimalStreamBufSize;
		private int iStreamBandwidth;
		private int iStreamFromRedir;
		private int iReserved;

		private AgentInfo (int iBufSize)
		{
			sMajorVersion = SWDAGENT_MAJOR_VERSION;
			sMinorVersion = SWDAGENT_MINOR_VERSION;

			iOptimalStreamBufSize = 0;
			iStreamBandwidth = 0;
			iStreamFromRedir = 0;
			iReserved = 0;

			iOptimalStreamBufSize = iBufSize;
		}

		private int bandwidth ()
		{
			return iStreamBandwidth;
		}

		private void setBandwidth (int iBW)
		{
			iStreamBandwidth = iBW;
		}

		private int streamFromRedir ()
		{
			return iStreamFromRedir;
		}

		private void setStreamFromRedir (int iSFR)
		{
			iStreamFromRedir = iSFR;
		}

		// Data packager method
		//
		private byte[] toBytes ()
		{

			// Pack the values in Intel byte order
			//
			IntelByteBuffer ibb = new IntelByteBuffer(new byte[20]);
			ibb.WriteSHORT(sMajorVersion);
			ibb.WriteSHORT(sMinorVersion);
			ibb.WriteLONG(iOptimalStreamBufSize);
			ibb.WriteLONG(iStreamBandwidth);
			ibb.WriteLONG(iStreamFromRedir);
			ibb.WriteLONG(iReserved);
			return ibb.GetBuffer();
		}
	}

	/**
	 * <p>
	 * ClientRedirs
	 * </p>
	 * <p>
	 * Inner class -- a redirector configured on the client with its credentials
	 * </p>
	 */

	private static class ClientRedirs
	{

		private String strResourceName;
		private String strUserID;
		private String strPassword;
		private String strHomeDir;

		private ClientRedirs ()
		{
			strResourceName = null;
			strUserID = null;
			strPassword = null;
			strHomeDir = null;
		}

		private ClientRedirs (String strResource, String strUID, String strPwd, String home)
		{
			if (strResource != null)
			{
				strResourceName = new String(strResource);
			}
			else
			{
				strResourceName = null;
			}
			if (strUID != null)
			{
				strUserID = new String(strUID);
			}
			else
			{
				strUserID = null;
			}
			if (strPwd != null)
			{
				strPassword = new String(strPwd);
			}
			else
			{
				strPassword = null;
			}
			if (home != null)
			{
				strHomeDir = new String(home);
			}
			else
			{
				strHomeDir = null;
			}
		}

		private String resourceName ()
		{
			return strResourceName;
		}

		private void setResourceName (String strResource)
		{
			if (strResource != null)
			{
				strResourceName = new String(strResource);
			}
			else
			{
				strResourceName = null;
			}

		}

		private String userID ()
		{
			return strUserID;
		}

		private String getHome ()
		{
			return strHomeDir;
		}

		private void setHome (String home)
		{
			if (home != null)
			{
				strHomeDir = new String(home);
			}
			else
			{
				strHomeDir = null;
			}

		}

		private void setUserID (String strUID)
		{
			if (strUID != null)
			{
				strUserID = new String(strUID);
			}
			else
			{
				strUserID = null;
			}

		}

		private String password ()
		{
			return strPassword;
		}

		private void setPassword (String strPwd)
		{
			if (strPwd != null)
			{
				strPassword = new String(strPwd);
			}
			else
			{
				strPassword = null;
			}

		}
	}

	/**
	 * <p>
	 * ResourceAccess
	 * </p>
	 * <p>
	 * Inner class that maps a server resource to a client redirector and its access code
	 * </p>
	 */

	private static class ResourceAccess
	{
		// Server-relative index to redirected resources
		//
		private int iServerNdx;

		// Index to the client redirector; -1 if none
		//
		private int iClientNdx;

		// Access test code, later replaced by the access result
		//
		private int iAccessCode;

		private ResourceAccess ()
		{
		}

		private ResourceAccess (int iSrvNdx, int iCliNdx, int iAccCode)
		{
			iServerNdx = iSrvNdx;
			iClientNdx = iCliNdx;
			iAccessCode = iAccCode;
		}

		private int serverIndex ()
		{
			return iServerNdx;
		}

		private void setServerIndex (int iSrvNdx)
		{
			iServerNdx = iSrvNdx;
		}

		private int clientIndex ()
		{
			return iClientNdx;
		}

		private void setClientIndex (int iCliNdx)
		{
			iClientNdx = iCliNdx;
		}

		private int accessCode ()
		{
			return iAccessCode;
		}

		private void setAccessCode (int iAccCode)
		{
			iAccessCode = iAccCode;
		}
	}

	public static class AbortCommand extends Command
	{
		public AbortCommand ()
		{
			super(SWDIST_AGENT_INTERNAL_ABORT);
			SetDestinationAddress(SWDIST_CLIENT_NAME);
		}
	}

	private static class StopSvcCommand extends Command
	{
		public StopSvcCommand ()
		{
			super(0x102);

			byte[] yaBuf = new byte[(SWDIST_CLIENT_NAME.length() + 1)];
			IntelByteBuffer.WriteASCIIZ(yaBuf, SWDIST_CLIENT_NAME, 0);
			AddInputParm(yaBuf);
			SetDestinationAddress(SVCMGR_NAME);
		}
	}

	private static class TerminatorCommand extends Command
	{
		public TerminatorCommand ()
		{
			super(0x10ff);
		}
	}

	/**
	 * <p>
	 * UpgradeCommand
	 * </p>
	 * <p>
	 * Upgrade request command sent by the agent to itself after a finished upgrade package
	 * </p>
	 */

	private static class UpgradeCommand extends Command
	{
		public UpgradeCommand ()
		{
			super(0x10f1);
			SetDestinationAddress(SWDIST_CLIENT_NAME);
		}
	}

	@Override
	public void statusUpdate (int iCode, String strLocal, int[] iaValue)
	{

		// Trace status from the package engine
		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.debugH(262144L, "TWGSwDistAgent.statusUpdate: code : "
				+ Integer.toHexString(iCode));
			TWGRas.debugH(262144L, "TWGSwDistAgent.statusUpdate: string : " + strLocal);

			if (iaValue != null)
			{
				for (int i = 0; i < iaValue.length; i++)
				{
					TWGRas.debugH(262144L, "TWGSwDistAgent.statusUpdate: Data : "
						+ iaValue[i]);
				}
			}
		}

		// Pass status on so it can be enqueued and possibly sent to the server
		updateServerStatus(iCode, strLocal, iaValue, false);
	}

}// end-- public class TWGSwDistAgent extends ServiceNode
