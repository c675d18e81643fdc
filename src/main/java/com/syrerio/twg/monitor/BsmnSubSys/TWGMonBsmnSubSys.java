package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.NativeManagedObjectGetByUIDs;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.engine.TWGSetSvcNodePublicCmd;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributeDataSink;
import com.syrerio.twg.monitor.TWGMonAttributeHandleSink;
import com.syrerio.twg.monitor.TWGMonAttributeMetaDataSink;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCurrentData;
import com.syrerio.twg.monitor.TWGMonEnumStrings;
import com.syrerio.twg.monitor.TWGMonIndepCmd;
import com.syrerio.twg.monitor.TWGMonIndepThresholdEvent;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;
import com.syrerio.twg.monitor.TWGMonMOAttributeInfoProvider;
import com.syrerio.twg.monitor.TWGMonMOStateInfoProvider;
import com.syrerio.twg.monitor.TWGMonMetaData;
import com.syrerio.twg.monitor.TWGMonNFThresholdEvent;
import com.syrerio.twg.monitor.TWGMonRecordingDataSink;
import com.syrerio.twg.monitor.TWGMonServer;
import com.syrerio.twg.monitor.TWGMonSubSys;
import com.syrerio.twg.monitor.TWGMonSubSysCapabilities;
import com.syrerio.twg.monitor.TWGMonSubSysInitException;
import com.syrerio.twg.monitor.TWGMonThreshold;
import com.syrerio.twg.monitor.TWGMonThresholdEvent;
import com.syrerio.twg.monitor.TWGMonThresholdEventSink;
import com.syrerio.twg.monitor.TWGMonThresholdId;

import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.Semaphore;

/**
 * Monitoring subsystem for the attribute tree rooted at "Director Agent". It answers by sending
 * commands to the Native Client on each managed object, addressed as that object's IPC path
 * followed by NC_MONBASE_ADDRESS_SUFFIX. The handles it hands out have the form
 * NC|moid|ipcPath|clientHandle, and every method that takes handles parses them back with the
 * helpers near the end of the class. Command timeouts are kept per moid in systemTimeouts and grow
 * after each send timeout.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

public class TWGMonBsmnSubSys extends TWGMonSubSys
{
	// constants

	// prefix and field divider of the handles built by this subsystem
	private static final String HANDLE_PREFIX = "NC";
	/**
	 * The parsers split a handle on its first three dividers, so neither the moid nor the IPC path
	 * may contain "|". Example: "NC|1234|P|7" yields moid "1234", address "P" and client handle
	 * "7". With an IPC path of "A|B", the handle "NC|1|A|B|7" would parse as address "A" and
	 * client handle "B|7".
	 */
	private static final String HANDLE_DIVIDER = "|";

	// NC monitoring base address suffix
	private static final String NC_MONBASE_ADDRESS_SUFFIX = "::TWGMonitorClientNC";

	// class reference to the TWGMonServer object
	private static TWGMonServer monServer = null;

	// my ServiceNodes
	private ServiceNode helperServiceNode;	// Used internally for resolving moids of incoming events and by the enum manager, not throttled
	private ServiceNode handlesServiceNode;	// Used by acquireHandle* and releaseHandle* (throttled)
	private ServiceNode metadataServiceNode;// Used by getMetaData* (throttled)
	private ServiceNode findnodesServiceNode;	// Used by getAttributeNodeList
	/**
	 * This is the only node made public in startup. Besides the threshold calls, sendIndepCmd
	 * sends through it.
	 */
	private TWGMonBsmnServiceNode thresholdsServiceNode; // Used by threshold methods
	private ServiceNode dataServiceNode;	// Used by getAttributeData, startRecording, stopRecording, getRecordedData
	// controls number of outstanding commands we allow Bossman client to work on
	Semaphore outstandingWorkThrottle = null;

	// worker threads that queue and gather requests asynchronously
	private TWGMonBsmnDataGatherer dataGrabber = null;
	private TWGMonBsmnMetadataGatherer metadataGrabber = null;
	private TWGMonBsmnHandleGatherer handleGrabber = null;
	private TWGMonBsmnHandleReleaseGatherer handleReleaseGrabber = null;
	private TWGMonBsmnRecordedDataGatherer recordedDataGrabber = null;

	// the ServiceNode functioning flag starts off pessimistically
	private boolean serviceNodeFunctioning = false;

    /**
     * Set in startup and read by getAttributeNodeList for the root display name, so that method
     * needs a completed startup. getDispRootName does not use this field.
     */
    private MultiLocaleBundle nlsResourcesMlb = null;


	// table of system timeouts, objects are Integer with key of moid, object is timeout
	private LongKeyTable systemTimeouts = null;

	// data needed to get the enums for specific attributes, kept in one handy place
	private TWGMonBsmnEnumMgr enumMgr = null;


    // The name of the resource bundle used as the root qualifier.
    private static final String ROOT_QUALIFIER_BUNDLE_NAME =
            "com.syrerio.twg.monitor.BsmnSubSys.MonBsmnSubSysNLS";

    // The key value within the bundle used as the root qualifier.
    private static final String ROOT_QUALIFIER_KEY = "Root1";

    /**
     * System property that sets the number of throttle permits. It is read once, when the class
     * loads.
     */
    private static final String MAX_OUTSTANDING_CMDS_KEY = "Kernel.Monitor.CAS.MaxOutstandingCmds";
    private static final int MAX_OUTSTANDING_CMDS_DEFAULT = 50;
    /**
     * The initializer is replaced by the static block below. This value is the number of permits
     * in outstandingWorkThrottle, which is shared by the asynchronous handle, release, metadata
     * and data sends. It is also used to log the in-use count, for example 50 permits with 47
     * available logs 3. With 0 or less, every throttled send blocks in acquire.
     */
    private static int MAX_OUTSTANDING_CMDS = 50;

    private static final String DEFAULT_CMD_TIMEOUT_KEY = "Kernel.Monitor.CAS.DefaultCommandTimeout";
    private static final int DEFAULT_CMD_TIMEOUT_DEFAULT = 120000;
    /**
     * Command timeout in ms (120000 ms is 2 minutes). Every new timeout table entry starts here,
     * and handles whose moid cannot be parsed use it directly.
     */
    private static int DEFAULT_CMD_TIMEOUT = 120000;

    private static final String CMD_TIMEOUT_INCREMENT_KEY = "Kernel.Monitor.CAS.CommandTimeoutIncrement";
    private static final int CMD_TIMEOUT_INCREMENT_DEFAULT = 30000;
    /**
     * Added to a moid's timeout each time a command to it ends with the send-timeout return code.
     */
    private static int CMD_TIMEOUT_INCREMENT = 30000;

    private static final String MAX_CMD_TIMEOUT_KEY = "Kernel.Monitor.CAS.CommandTimeoutMax";
    private static final int MAX_CMD_TIMEOUT_DEFAULT = 360000;
    /**
     * Upper bound for growth, checked before adding in incrementCmdTimeOut. With the defaults a
     * timeout goes 120000, 150000, ... up to 360000 after 8 timeouts and then stays there.
     */
    private static int MAX_CMD_TIMEOUT = 360000;

    static {
        //Determine the number concurrent commands that we will throttle to.
        MAX_OUTSTANDING_CMDS = getIntegerSystemProperty(MAX_OUTSTANDING_CMDS_KEY, MAX_OUTSTANDING_CMDS_DEFAULT, "Max Outstanding Cmds");
        //Determine the default timeout for CAS commands in ms.
        DEFAULT_CMD_TIMEOUT = getIntegerSystemProperty(DEFAULT_CMD_TIMEOUT_KEY, DEFAULT_CMD_TIMEOUT_DEFAULT, "Default Timeout (ms)");
        //Determines the amount by which the CAS command time-out value is incremented in the event of a time-out.
        CMD_TIMEOUT_INCREMENT = getIntegerSystemProperty(CMD_TIMEOUT_INCREMENT_KEY, CMD_TIMEOUT_INCREMENT_DEFAULT, "Timeout increment (ms)");
        //Determines the maximum time-out for CAS commands.
        MAX_CMD_TIMEOUT = getIntegerSystemProperty(MAX_CMD_TIMEOUT_KEY, MAX_CMD_TIMEOUT_DEFAULT, "Max outstanding CAS Cmds");
    }

    /**
     * Reads an integer system property, once per key, from the static block, so later changes to
     * the property have no effect. A missing property parses the default. Surrounding spaces are
     * trimmed, so " 75 " gives 75. A value that is not a number, such as "75ms", is logged as an
     * error and the default is kept. There is no range check: zero and negative values are
     * returned as given.
     */
    private static int getIntegerSystemProperty(String key, int defaultValue, String description) {
        int result = defaultValue;
        String cmdCount = System.getProperty(key, defaultValue + "");
        try {
            cmdCount = cmdCount != null ? cmdCount.trim() : null;
            result = Integer.parseInt(cmdCount);
            TWGRas.debug(512L,"TWGMonBsmnSubSys.[static block]: " + description + " = " +  result);
        } catch (NumberFormatException nfe) {
            TWGRas.error(512L, "TWGMonBsmnSubSys.[static block]: Format error for system property: " + key, nfe);
        }
        return result;
    }

	// constructor
	public TWGMonBsmnSubSys(TWGMonThresholdEventSink mainEventSink, TWGMonMOAddressInfoProvider mainAddressSource, TWGMonMOStateInfoProvider mainStateSource,  TWGMonMOAttributeInfoProvider mainAttributeSource, TWGMonServer mainServerObject)
    {
		// call the base class constructor
		super(mainEventSink, mainAddressSource, mainStateSource, mainAttributeSource);

		// assign instance variable from constructor parm
		monServer = mainServerObject;

		// monServer is static, so each construction replaces the reference for every instance.
		// nfThresholdEvent and indepThresholdEvent report through it, and shutdown sets it to
		// null.
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entryExit(512L, "TWGMonBsmnSubSys.ctor: Creating Bossman Native Client Subsystem ");

	} // end TWGMonBsmnSubSys constructor

    /**
     * startup - called by TWGMonServer when the object is first installed,
     *           before it is shared.
     * @param mainServiceNode the service node to use internally
     * @throws TWGMonSubSysInitException if there is a problem initializing the subsystem
     */
    @Override
    public void startup(ServiceNode mainServiceNode) throws TWGMonSubSysInitException
    {
		// Startup builds this subsystem's own service nodes, then the throttle, the timeout table
		// and the enum manager, and starts the five gatherer threads last. The gatherers are given
		// this object, so they start only after the fields the work methods read exist.
		// helperServiceNode belongs to the caller, and shutdown never closes it.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.startup(): Starting Bossman Subsystem Initialization");

        String exceptionReason = "";
        boolean builtServiceNode = false;

    	// assign instance variable from the parm
    	this.helperServiceNode = mainServiceNode;

        // get the multi-locale bundle resources we will need
        nlsResourcesMlb = MultiLocaleBundle.getSharedBundle(ROOT_QUALIFIER_BUNDLE_NAME);

        // create our service nodes
        try
        {
            // The thresholds node is created and made public before the other nodes, because it is
            // the node the Native Client sends to.
            this.thresholdsServiceNode = new TWGMonBsmnServiceNode(this);
            this.thresholdsServiceNode.Create();

            // set this public so the Native Client can see it
            TWGSetSvcNodePublicCmd makePublicCmd = new TWGSetSvcNodePublicCmd(thresholdsServiceNode.getName());
            this.thresholdsServiceNode.SendCommand(makePublicCmd);

            // now all the rest of the service nodes
            this.metadataServiceNode = new ServiceNode("SubsysMetadataSN");
            this.handlesServiceNode = new ServiceNode("SubsysHandleSN");
            this.dataServiceNode = new ServiceNode("SubsysDataSN");
            this.findnodesServiceNode = new ServiceNode("SubsysFindSN");

            // yea, we created all the service node okay, set flag
            builtServiceNode = true;
        }
        catch (InterruptedException e)
        {
            exceptionReason = "InterruptedException";
        }
        catch (BadServiceNodeImplException e)
        {
            exceptionReason = "BadServiceNodeImplException";
        }
        catch (ServiceNodeClosedException e)
        {
            exceptionReason = "ServiceNodeClosedException";
        }
        catch (ServiceNodeException e)
        {
            exceptionReason = "ServiceNodeException";
        }
        finally
        {
            // fail startup if the service nodes were not all built
            if (!builtServiceNode)
            {
                TWGRas.error(512L, "TWGMonBsmnSubSys.startup(): Failed to build Service Node. Reason:" + exceptionReason);
                throw new TWGMonSubSysInitException("Failed to Build Service Node - Reason: " + exceptionReason);
            }
        }

        // everything is created - now set up the data gathering
        serviceNodeFunctioning = true;

        // Fair mode hands permits out in FIFO order to the gatherer threads blocked in acquire.
        // Each permit is given back once: in the command's completion listener, or in the catch
        // block when the asynchronous send throws.
        outstandingWorkThrottle = new Semaphore(MAX_OUTSTANDING_CMDS, true);
        // Keyed by moid. Values are Integer timeouts in ms. Entries are created on demand by
        // addMoidToTimeoutTable, getCmdTimeOut and incrementCmdTimeOut.
        systemTimeouts = new LongKeyTable();

        // setup our enum manager
        enumMgr = new TWGMonBsmnEnumMgr(this.helperServiceNode);

        // start up the data gatherers
        this.dataGrabber = new TWGMonBsmnDataGatherer(this);
        // Each gatherer is started as soon as it is built. Those built earlier can already run
        // while the later ones are still being created.
        this.dataGrabber.start();

        this.recordedDataGrabber = new TWGMonBsmnRecordedDataGatherer(this);
        this.recordedDataGrabber.start();

        this.handleGrabber = new TWGMonBsmnHandleGatherer(this);
        this.handleGrabber.start();

        this.handleReleaseGrabber = new TWGMonBsmnHandleReleaseGatherer(this);
        this.handleReleaseGrabber.start();

        this.metadataGrabber = new TWGMonBsmnMetadataGatherer(this);
	    this.metadataGrabber.start();

		if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonBsmnSubSys.startup(): Starting Bossman Subsystem Initialization");

	} // end startup()

    /**
     * shutdown - called by TWGMonServer when the object is shutting down and
     *            will no longer be used.
     */
    @Override
    public void shutdown()
    {
		// Shutdown requires a completed startup, since it calls into every gatherer and node
		// without null checks. It stops the gatherers before closing the nodes, so no queued work
		// is still sent through a node that is being closed. Afterwards, monServer, the server
		// references and systemTimeouts are null, so any later call that reaches them throws
		// NullPointerException. Calling shutdown a second time throws as well.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "TWGMonBsmnSubSys.shutdown: Telling attribute metadata grabbing thread to shut down");
        this.metadataGrabber.shutdown();
        this.metadataGrabber = null;


		if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "TWGMonBsmnSubSys.shutdown: Telling attribute handle grabbing thread to shut down");
        this.handleGrabber.shutdown();
        this.handleGrabber = null;


		if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "TWGMonBsmnSubSys.shutdown: Telling attribute handle release grabbing thread to shut down");
        this.handleReleaseGrabber.shutdown();
        this.handleReleaseGrabber = null;

		if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "TWGMonBsmnSubSys.shutdown: Telling recorded data grabbing thread to shut down");
        this.recordedDataGrabber.shutdown();
        this.recordedDataGrabber = null;

		if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "TWGMonBsmnSubSys.shutdown: Telling attribute data grabbing thread to shut down");
        this.dataGrabber.shutdown();
		this.dataGrabber = null;

        // close our service nodes
        try
        {
			// All five Close calls share one try, so a ServiceNodeException from one of them skips
			// the Close calls after it.
			this.metadataServiceNode.Close();
			this.handlesServiceNode.Close();
			this.dataServiceNode.Close();
			this.findnodesServiceNode.Close();
			this.thresholdsServiceNode.Close();
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(512L, "TWGMonBsmnSubSys.shutdown: Service Node Exception",e);
        }

        // indicate service nodes shutdown
		this.serviceNodeFunctioning = false;

        // release our service nodes objects
		this.metadataServiceNode = null;
		this.handlesServiceNode = null;
		this.dataServiceNode = null;
		this.findnodesServiceNode = null;
		this.thresholdsServiceNode = null;

        // zero out the server references
		monServer = null;
		this.addressServer = null;
		this.eventServer = null;
		this.stateServer = null;

        // cleanup systemTimeouts table
        systemTimeouts.EmptyTable();
        systemTimeouts = null;

	    return;

	} // end shutdown()


	/**
	 * reportCapabilities - called by TWGMonServer to fill in
	 * 		its capabilities structure.
	 * @param capabilities the preconstructed capabilities structure.
	 */
	@Override
	public void reportCapabilities( TWGMonSubSysCapabilities capabilities)
	{
		// All they want is the refreshAtServerLaunch flag, everything else is fixed
		// in Bossman
		capabilities.refreshAtServerLaunch = false;

    } // end reportCapabilities()

	/**
	 * isRoot - reports if the passed string is the root of the subSystem's
	 * 		attribute tree.
	 * @param testRoot is the string being tested
	 * @return true if it is a root, false otherwise
	 */
	@Override
	public boolean isRoot(String testRoot)
	{
        // what we got must be Bossy :-)
        return ( testRoot.equals("Director Agent"));

    } // end isRoot()

    /**
     * getRootForManagedObject - reports the root path for an MO that this subsys
     * 		can monitor or null on the passed MO.  Never return more than one value.
     * @param moid the objectID of the MObject being queried.
     * @return the Bossman path for the Native Client, or null if moid is unknown
     * 		to this subsystem.
     */
	@Override
	public TWGMonAttributePath getRootForManagedObject(long moid)
	{
        // Any object whose address blob parses gets the same one-level path "Director Agent". The
        // IPC path is looked up but plays no part in the result. The method returns null when the
        // address server has no blob for the moid or the blob fails to parse. addressServer is
        // nulled by shutdown.
        TWGMonAttributePath myPath = null;

        // we are rooted at a static location, not system dependent
        // just check for a Bossman agent to tell us which objects are for us
        String ipcPath = null;
        byte[]addrInfo = addressServer.getAddressInfoForMO(moid);
		if(addrInfo != null) {
            TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();

    		try {
    			tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
    			ipcPath = tmp.getIPCPath();

    			// fall back to asking the engine for the current address
    			if (ipcPath == null) {
    				// getCurrentIPCPath can return null too, when the engine has no current
    				// address for the moid.
    				ipcPath = this.getCurrentIPCPath(moid);
    			}

                // OK, we have the ipc path, add on the root for bossy
    			myPath = new TWGMonAttributePath();
				myPath.addLevelToPath("Director Agent");

    		} catch (AddressEntryFormatException aefx) {
					if (TWGRas.isDebugEnabled(512L))
						TWGRas.debug(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Unable to do AddressEntryFormat Exception", aefx);
				}
			}

	    // one way or another, return the details :-)
	    return myPath;

    } // end getRootForManagedObject()

	/**
	 * getAttributeNodeList - returns a list of the nodes for
	 * 		the selected path.
	 * @param objectArray the IDs of the MObjects for which the attribute info
	 * 		is requested.
	 * @param pathInfo the attribute path for which the attribute info is
	 * 		requested.
	 * @param neededLocale is the Java Locale that the client needs the nodeList
	 *     displayable names in. They will be in this locale, and this locale
	 *     only.
	 * @return the list of nodes under the passed path for the passed MOID's
	 * 		for the passed Locale.
	 */
	@Override
	public TWGMonAttributeNodeList getAttributeNodeList(long[] objectArray, TWGMonAttributePath pathInfo,
			Locale neededLocale)
	{
		// create the nodeList for this path, results from each system get merged into it
        TWGMonAttributeNodeList outputNodeList = new TWGMonAttributeNodeList(neededLocale);

		// At level 0 there is a single root node, and each object whose address blob parses is
		// added to it as a system. Below level 0, each object's Native Client is asked for the
		// children of the path, and the answers are merged. The display name comes from
		// nlsResourcesMlb, so this needs a completed startup.
		if (pathInfo.getPathLevels() == 0)  {
            // list of MO,  so just check their addresses to see if they are
            // bossman running MO's. If they are, we add a node that represents them on
            // our outputNodeList and bump our count.
		    TWGMonAttributeNode ourNode = new TWGMonAttributeNode(nlsResourcesMlb.getString(neededLocale,ROOT_QUALIFIER_KEY), "Director Agent", neededLocale, 2);



            // declare variables here before cycling over passed in list of MO's
            int numSys = 0;
            String ipcPath = null;
	        byte[] addrInfo = null;
			TWGNativeAddressEntryShadow tmp = null;

		    // An object without an address blob, or with one that fails to parse, is left out of
		    // the root node. The IPC path is only logged here.
		    for (int index = 0; index < objectArray.length; index++) {
				ipcPath = null;
				addrInfo = addressServer.getAddressInfoForMO(objectArray[index]);

				if(addrInfo != null) {
			        tmp = new TWGNativeAddressEntryShadow();
					try {
						tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
						ipcPath = tmp.getIPCPath();

						// fall back to asking the engine for the current address
						if (ipcPath == null) {
							ipcPath = this.getCurrentIPCPath(objectArray[index]);
						}

                        if (TWGRas.isDebugEnabledH(512L)) {
                           TWGRas.debugH(512L,"TWGMonBsmnSubSys.getAttributeNodeList: Check Moid Address - Moid = " + objectArray[index] + " IPC addr = " + ipcPath);
                         }

                        // just add the system to our node if cool
                        ourNode.addSystem(objectArray[index]);
                        // The root node is added only when numSys is not zero. Passing no objects,
                        // or only objects without a usable address, returns an empty list.
                        numSys++;

					}
					catch (AddressEntryFormatException aefx) {
						if (TWGRas.isDebugEnabled(512L))
							TWGRas.debug(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Unable to do AddressEntryFormat Exception", aefx);
					}
				}
				else {
					TWGRas.debug(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Unable to do get address blob from server");
				}

                // cleanup before looping again if we're not done
                ipcPath = null;
                addrInfo = null;

			}

            if (numSys != 0) {
                // add the totals for this root/path into the output list
    			outputNodeList.addNodeToList(ourNode);
            }

		} //	end test if path is blank (ie at root of host)
    	else {
                // list of metadatalevels, go out and ask for the list

            if (TWGRas.isDebugEnabled(512L))
                  TWGRas.debugH(512L,"TWGMonBsmnSubSys.getAttributeNodeList: Looks like we will be going to talk to client");


            // retreive the Bossman root from the path to identify our attributes
            if (pathInfo.getPathAtLevel(0).equals("Director Agent")) {
    	        // One Command serves every object. The input path buffer is built once. The
    	        // destination, output and timeout are set again for each object before it is sent.
    	        // The path is encoded in neededLocale.
    	        Command cmd = new Command(256L);

    	        // set my command for getting from client
				    TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(pathInfo, neededLocale);
    	        IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();

    			// populate input command
    			cmd.AddInputParm(ncPathBuf.GetBuffer());

                if (TWGRas.isDebugEnabled(512L))
                  TWGRas.debugH(512L,"TWGMonBsmnSubSys.getAttributeNodeList: asking for path=" + ncPath.toString());

                // tempory variables
                String ipcPath = null;
                byte[]addrInfo = null;
				TWGNativeAddressEntryShadow tmp = null;
			    TWGMonAttributeNode aNode = null;
                TWGMonAttributeNodeList tempNodeList = null;
    			IntelByteBuffer ncPListRspBuf = null;
        		TWGMonBsmnParmList ncPListRsp = null;

                // iterate and send requests out, merging the responses into the output list
    		    for (int i = 0; i < objectArray.length; i++) {
					ipcPath = null;
					addrInfo = addressServer.getAddressInfoForMO(objectArray[i]);

					if(addrInfo != null) {
                        tmp = new TWGNativeAddressEntryShadow();
						try {
							tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
							ipcPath = tmp.getIPCPath();

							// fall back to asking the engine for the current address
							if (ipcPath == null) {
								ipcPath = this.getCurrentIPCPath(objectArray[i]);
							}


	                        if (TWGRas.isDebugEnabled(512L))
	                           TWGRas.debug(512L,"TWGMonBsmnSubSys.getAttributeNodeList: Get Moid Address - Moid =" + objectArray[i] + " IPC addr=" + ipcPath);

	                        // set the destination for this command
	                        cmd.SetDestinationAddress(ipcPath + NC_MONBASE_ADDRESS_SUFFIX);

						}
						catch (AddressEntryFormatException aefx) {
							if (TWGRas.isDebugEnabled(512L))
								TWGRas.debug(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Unable to do AddressEntryFormat Exception", aefx);
							continue;
						}
					}
					else {
						TWGRas.debug(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Unable to do get address blob from server");
						continue;
					}

					// reset for sending and get the timeout out
		            tempNodeList = new TWGMonAttributeNodeList(neededLocale);
		            ncPListRspBuf = null;
		            ncPListRsp = null;
                    // Clears the previous object's output parms, so OutputParm reads only this
                    // object's response.
                    cmd.ResetOutput();
                    // Uses this moid's current timeout. If the moid has no table entry yet, one is
                    // created at the default.
                    cmd.SetTimeOut(getCmdTimeOut(objectArray[i]) );

                    // now send that command out over the service node to our client and
                    // interpret the results
                    try {
        		        if (TWGRas.isDebugEnabled(512L))
                           TWGRas.debugH(512L,"TWGMonBsmnSubSys.getAttributeNodeList: Requesting List from Client ");

                        this.findnodesServiceNode.SendCommand(cmd);
                        // Response layout: parm 0 is a parm list whose item count n gives the
                        // number of node records, which follow in parms 1 to n.
                        if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() > 0) ) {

        					// walk down through the Native Monitoring Client's MonParmList
        			        if (TWGRas.isDebugEnabled(512L))
        			           	TWGRas.debugH(512L,"TWGMonBsmnSubSys.getAttributeNodeList: Processing data returned from client ");


	        	        	// use the enumMgr structure rather than the reported datatype to decide
	        	        	// whether a leaf attribute is an enum

					    ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
					    ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);
					    // Runs from 1 to the item count inclusive, because parm 0 is the list
					    // itself. The count comes from the client and must not exceed the output
					    // parms that are present.
					    for (int parm = 1; parm <= ncPListRsp.getItemCount(); parm++) {
                            aNode = TWGMonBsmnAttributeNode.createMonAttributeNode(cmd.OutputParm(parm), objectArray[i]);

					    	  if ( (aNode.isLeaf()) && (enumMgr.hasEnumStrings(ncPath, aNode.getProgrammaticName())) ) {
						    	aNode.setEnumDataType();
					    	  }

							tempNodeList.addNodeToList(aNode);

							// release the memory
							aNode = null;
						} // end for we got a valid output from client

						// technically we could validate the node has same name as was requested...

					 }
                      else
                      if (cmd.ReturnCode() == 4294901762L ) {
                           TWGRas.debug(512L,"TWGMonBsmnSubSys.getAttributeNodeList: received CMDRET_SEND_TIMEOUT");
                           this.incrementCmdTimeOut(objectArray[i]);
                      }
                      else
                      if (cmd.ReturnCode() == 4294901761L ) {
                           if (TWGRas.isDebugEnabledH(512L)) { TWGRas.debugH(512L,"TWGMonBsmnSubSys.getAttributeNodeList: received CMDRET_SECURE_FAIL"); }
                      }
					 	else {
							// log it and forget it now
							TWGRas.debug(512L,"TWGMonBsmnSubSys.getAttributeNodeList: Error indicated in response from client. rc=" + Command.ReturnCodeToString(cmd.ReturnCode()));
						}
					}
					catch (ServiceNodeClosedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Service Node Closed Exception",e);
                        serviceNodeFunctioning = false;
                    }
                    catch (ServiceNodeException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Service Node Exception",e);
                        serviceNodeFunctioning = false;
                    }
                    catch (InterruptedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.getAttributeNodeList: Interrupted Exception",e);
                    }

                    // merge the results we got into the output
    			    outputNodeList.mergeWith(tempNodeList);

                    // reset for next loop iteration if any
                    ipcPath = null;
                    addrInfo = null;
                    tempNodeList = null;
                    ncPListRspBuf = null;
                    ncPListRsp = null;
                    aNode = null;

                			} // end iteration thru each mo
                } else { // else for non NC rooted nodes in pathInfo
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getAttributeNodeList: got called without NC as root node");
            }  //end pathInfo.getPathAtLevel(0).equals test else block
        }// if pathInfo == 0 else block

        if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.debugH(512L,"TWGMonBsmnSubSys.getAttributeNodeList: node list being returned: \n" + outputNodeList.toString());
        }

    	// all work done, return the passed nodeList
    	return outputNodeList;

    } // end getAttributeNodeList()


	/**
     * getEnumStringsByLocale - Called by Server to find out what the programmatic enum string
	 * 	Key -> Diplsay Name mappings are for a specific locale
     *
	 * @param pathInfo is the path for which these enum Strings apply 
	 * @param requestedLocale is the locale for which the mappings are requested
	 * @return a TWGMonEnumStrings object filled out with the mappings for this locale 
	 * 	or returns null if nothing found for path/locale combination 
	 */
    @Override
    public TWGMonEnumStrings getEnumStringsByLocale(TWGMonAttributePath pathInfo, Locale requestedLocale)
    {
    	// enumMgr is created in startup, so these delegating calls throw NullPointerException
    	// before startup has run.
    	return enumMgr.getEnumStringsByLocale(pathInfo, requestedLocale);
    }

    /**
     * getEnumBundle - Called by Server to find out what the enum string
	 * 	Key -> Diplsay Name mappings bundle name is
     *
	 * @param pathInfo is the path for which these enum Strings apply 
	 * @return a String naming the bundle which will return the right attrib's enum strings 
	 * 	or returns null if nothing found for path/locale combination 
	 */
    @Override
    public String getEnumBundle(TWGMonAttributePath pathInfo)
    {
		return enumMgr.getEnumBundle(pathInfo);
    }

    /**
     * getThresholdTemplateFilename - Called by Server to find out what the 
	 * 	Threshold Template filename name is
     *
	 * @param pathInfo is the path for which templates apply 
	 * @return a String naming the template file which will contain the list 
	 * 	of available default threshold paths
	 * 	or returns null if nothing found for path
	 */
    @Override
    public String getThresholdTemplateFilename(TWGMonAttributePath pathInfo)
    {
   		return enumMgr.getThresholdTemplateFilename(pathInfo);
    }

	/**
	 * Asynchronous handle acquisition. Sink i answers for objectArray[i], so handleSinkArray must
	 * be at least as long as objectArray. For a path not rooted at "Director Agent", every sink is
	 * told 3 at once and nothing is queued. Otherwise each moid first gets a timeout entry, and
	 * then one gather request per moid is queued. Results reach the sinks only through the
	 * gatherer and AcquireHandleCmdListener.
	 */
	public void acquireHandleAsynch(TWGMonAttributePath pathInfo, long[] objectArray,
			TWGMonAttributeHandleSink[] handleSinkArray)
	{
    	int resultCode = 0;

		// if its not a NC path, tell each sink the bad news
		if (!this.isRoot(pathInfo.getPathAtLevel(0)) ) {
    		for (int i = 0; i < objectArray.length; i++) {
    	 		// tell the attribute the bad news
                handleSinkArray[i].updateHandleInfo(3, (String) null);
    		}

    		return;
    	}

    	// this is for us, go ahead and prepare to ask NC's the handles
     	for (int i = 0; i < objectArray.length; i++) {
     		// make sure each moid has a timeout entry
            addMoidToTimeoutTable(objectArray[i]);
		}

			if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandleAsynch: Send the command to the list of systems. count ="+objectArray.length);

			// iterate over objectIDs
			for (int i = 0; i < objectArray.length; i++) {
				// shove the request into a queue for someone to deal with
				TWGMonAttributeHandleSink sink = handleSinkArray[i];
				TWGMonAttributeHandleSink[] sinkArray = {sink};
				// Each request carries a one-element moid array and a one-element sink array, so
				// each moid's answer comes back on its own.
				handleGrabber.addGatherRequest(new long[]{objectArray[i]}, pathInfo, sinkArray);
			} // end for each system

    } // end acquireHandleAsynch()

    /**
     * This method does the real work.
     * 	
     */

	public void acquireHandleAsynch2(long moid, TWGMonAttributePath[] paths, TWGMonAttributeHandleSink[] handleSinkArray)
	{
	    // Sends one command to one moid, asking for the handles of every path in paths. The parm
	    // list count is handleSinkArray.length and one path buffer follows per path, so paths and
	    // handleSinkArray must have the same length and order: response item i goes to sink i.
	    // Every failure before the send tells all sinks 3. After a successful send,
	    // AcquireHandleCmdListener answers the sinks on the completion thread.
	    int resultCode = 0;

        // no more path checking - we got a list of valid paths for a single MO in this one object
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: Send the command to moid = "+moid);

        // declare loop variables
        String ipcPath = null;
        byte[] addrInfo = null;
		TWGNativeAddressEntryShadow tmp = null;

        // declare our error default
        int rc = 3;

        // now setup the command to use to get the answer from the client.
        Command cmd = new Command(257L);
        // The count is taken from the sinks, not from paths, and the client sizes its response
        // from it.
        TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(handleSinkArray.length);
        IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
        cmd.AddInputParm(ncPListBuf.GetBuffer());

        for (int pathindex = 0; pathindex < paths.length; pathindex++)
        {
        	TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(paths[pathindex]);
        	IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
        	cmd.AddInputParm(ncPathBuf.GetBuffer());
        }

		// get the addressing info for this guy
		addrInfo = addressServer.getAddressInfoForMO(moid);

		if(addrInfo != null)
        {
    		// no error and got an address, pass the current moid to get the handles

            tmp = new TWGNativeAddressEntryShadow();
            try
            {
            	tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
				ipcPath = tmp.getIPCPath();

				// fall back to asking the engine for the current address
				if (ipcPath == null) {
					ipcPath = this.getCurrentIPCPath(moid);
				}

                if (TWGRas.isDebugEnabled(512L))
                  TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: Get Moid Address - Moid =" + moid + " IPC addr=" + ipcPath);

                // set the destination for this command
				cmd.SetDestinationAddress(ipcPath + NC_MONBASE_ADDRESS_SUFFIX);

        	} catch (AddressEntryFormatException aefx) {
        		if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: Unable to do AddressEntryFormat Exception", aefx);
    			for (TWGMonAttributeHandleSink sink : handleSinkArray) {
    				sink.updateHandleInfo(3, (String) null);
    			}

    			return;
            }

			// reset for sending and get the timeout out
            cmd.ResetOutput();
	        cmd.SetTimeOut(getCmdTimeOut(moid));

	    	// the listener hands the results to the sinks when the command completes
			cmd.setCommandCompleteListener(new AcquireHandleCmdListener(handleSinkArray, moid, ipcPath, this));

            try {
		        // throttle the number of outstanding commands
                if (TWGRas.isDebugEnabled(512L)) {
                    int handlesInUse = MAX_OUTSTANDING_CMDS - outstandingWorkThrottle.availablePermits();
                    TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: in use handles before send asynch = "+handlesInUse);
                }
                // Blocks the calling gatherer thread while MAX_OUTSTANDING_CMDS commands are in
                // flight. The permit comes back in CommandComplete, or in the catch blocks below
                // when the send throws.
                outstandingWorkThrottle.acquire();

                handlesServiceNode.SendAsynchCommand(cmd);
            }
   		    catch (ServiceNodeClosedException e)        {
        		outstandingWorkThrottle.release();
   		        TWGRas.error(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: Service Node Closed Exception", e);
                serviceNodeFunctioning = false;
       			for (TWGMonAttributeHandleSink sink : handleSinkArray) {
    				sink.updateHandleInfo(3,(String) null);
    			}
                return;
            }
            catch (ServiceNodeException e)        {
        		outstandingWorkThrottle.release();
   		        TWGRas.error(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: Service Node Exception", e);
                serviceNodeFunctioning = false;
       			for (TWGMonAttributeHandleSink sink : handleSinkArray) {
    				sink.updateHandleInfo(3, (String) null);
    			}
                return;
            }
            catch (InterruptedException e)        {
        		outstandingWorkThrottle.release();
   		        TWGRas.error(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: Interrupted Exception", e);
       			for (TWGMonAttributeHandleSink sink : handleSinkArray) {
    				sink.updateHandleInfo(3, (String) null);
    			}
                return;
            }

    	} else {
			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandleAsynch2: Unable to do get address blob from server");
			for (TWGMonAttributeHandleSink sink : handleSinkArray) {
				sink.updateHandleInfo(3, (String) null);
			}

        }
    } //end acquireHandleAsynch2 method



    /**
     * Completion listener for the handle command sent by acquireHandleAsynch2. It builds an NC
     * handle string for each response item and answers the sink at the same index.
     */
    private static class AcquireHandleCmdListener implements CommandCompleteListener {

    	private TWGMonAttributeHandleSink[] m_attributeArray;
    	private TWGMonBsmnSubSys m_subsys;
    	private long m_moid;
    	private String m_ipcPath;

    	public AcquireHandleCmdListener(TWGMonAttributeHandleSink[] handleArray, long moid, String ipcPath, TWGMonBsmnSubSys subsys) {
    		this.m_attributeArray = handleArray;
    		this.m_moid = moid;
    		this.m_subsys = subsys;
    		this.m_ipcPath = ipcPath;
    	}


		public void CommandComplete(Command cmd) {
	        if (TWGRas.isDebugEnabled(512L))
	           TWGRas.entry(512L,"Entering TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete()");

	        // The permit is released before any parsing or sink call, so an exception from a sink
	        // cannot keep it.
	        m_subsys.outstandingWorkThrottle.release();

            // Success needs return code 0 and at least the parm list. Item records follow in parms
            // 1 to itemcount. itemcount comes from the client and must not exceed the sink array
            // or the output parms that are present.
            if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() >= 1) ) {

    			IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
    			TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);
    			IntelByteBuffer ncHandleBuf = null;
    			TWGMonBsmnHandle ncHandle = null;
    			int itemcount = ncPListRsp.getItemCount();

    			if (TWGRas.isDebugEnabled(512L)){
    						TWGRas.debug(512L,"TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete(): cmd.NumOutputParms() = " + cmd.NumOutputParms() + ", response item count = " + itemcount);
    			}

    			for(int index = 0; index < itemcount; index++) {
    			    String handle;
    			    int rc;
    				ncHandleBuf = new IntelByteBuffer(cmd.OutputParm(index+1));
    				ncHandle = new TWGMonBsmnHandle(ncHandleBuf);
    				if (ncHandle.getRC() == 0)
    				{
    					// Example: moid 1234, IPC path "P" and client handle "7" give
    					// "NC|1234|P|7". The client part is later read with Integer.parseInt, so
    					// it must be a decimal int.
    					handle = HANDLE_PREFIX
    					         + HANDLE_DIVIDER + m_moid
    					         + HANDLE_DIVIDER + m_ipcPath
    							 + HANDLE_DIVIDER + ncHandle.getHandleAsString();
    					if (TWGRas.isDebugEnabled(512L)){
    							TWGRas.debug(512L,"TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete(): got handle" + handle);
    					}
    					rc = 2;
                    }
                    else
                    {
    					handle = null;
    					if (TWGRas.isDebugEnabled(512L)){
    						TWGRas.debug(512L,"TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete(): did not get handle");
    					}
    					rc = 3;
                    }

    				m_attributeArray[index].updateHandleInfo(rc, handle);

				ncHandle = null;
				ncHandleBuf = null;
		   	}

    		// release access to parmlist and its response address
    		ncPListRsp = null;
    		ncPListRspBuf = null;

    	}
            else if(cmd.ReturnCode() == 4294901762L) {

            	if (TWGRas.isDebugEnabled(512L))
                   TWGRas.debug(512L,"TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete(): received CMDRET_SEND_TIMEOUT");

            	// Every sink is told 13, and incrementCmdTimeOut runs once per sink. A timed-out
            	// batch of 3 sinks therefore raises the moid's timeout by 3 increments, 90000 ms
            	// with the defaults, with the maximum checked before each step.
            	for (int index = 0; index < m_attributeArray.length; index++) {
                        m_attributeArray[index].updateHandleInfo(13, (String) null);

                        m_subsys.incrementCmdTimeOut(m_moid);
    			}
            }
            else if(cmd.ReturnCode() == 4294901761L) {

            	if (TWGRas.isDebugEnabled(512L))
            		TWGRas.debug(512L,"TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete(): received CMDRET_SECURE_FAIL");

            	// A security failure answers 30 to every sink and leaves the timeout unchanged.
            	for (int index = 0; index < m_attributeArray.length; index++) {
    	     		m_attributeArray[index].updateHandleInfo(30, (String) null);
    			}
            }
            else {
                // error running command or response didn't have enough items in it
    			TWGRas.debug(512L,"TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete(): ERROR - incorrect response received. cmd.ReturnCode() = "+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms());
    			// Every other outcome gets 14, including return code 0 with no output parms.
    			for (int index = 0; index < m_attributeArray.length; index++) {
					m_attributeArray[index].updateHandleInfo(14, (String) null);
    			}
    	    }

            if (TWGRas.isDebugEnabled(512L)) {
               TWGRas.exit(512L,"Exiting TWGMonBsmnSubSys$AcquireHandleCmdListener.CommandComplete()");
            }
    	}
    }

    /**
     * acquireHandle - is used to find the handle for the passed managed objects
     * 		and attribute path.  The attribute path is validated and the caller
     *      must provide valid MO objects, the return code array indicates
     *      when this is not the case.
     * @param pathInfo the attribute path for which the handles are requested.
     * @param objectArray the IDs of the MObjects for which the attribute info
     *      is requested.
     * @param handleArray output the handles found, must be pre-created like obj
     *      ids before call is made
     * @param resultArray the corresponding results, one for each originally
     *      passed in obj, path pair
     * @return the return code
     */
    @Override
    public int acquireHandle(TWGMonAttributePath pathInfo, long[] objectArray,
            String[] handleArray, int[] resultArray)
    {
    	// Synchronous handle acquisition. Objects are handled one after another with blocking
    	// sends on the calling thread, and one command is reused for all of them. resultArray and
    	// handleArray must be at least as long as objectArray. handleArray[i] is written only when
    	// a response item arrives, so callers pre-fill it. The return value is always 0, and
    	// per-object status is in resultArray: 2 for a handle, 3 for no handle or any failure
    	// without a more specific code, 13 for a send timeout, 30 for a security failure.
    	int resultCode = 0;

		// if its not a NC path, fill out one bad result for each moid requested
		// and return the accepted result code
		if (!this.isRoot(pathInfo.getPathAtLevel(0)) ) {
    		for (int i = 0; i < objectArray.length; i++) {
    	 		// tell the attribute the bad news
				resultArray[i] = 3;
    		}

    		return(resultCode);
    	}

    	// this is for us, go ahead and prepare to ask NC's the handles
     	for (int i = 0; i < objectArray.length; i++) {
     		// make sure each moid has a timeout entry
            addMoidToTimeoutTable(objectArray[i]);
		}

        // build the command to get back the handles
        Command cmd = new Command(257L);
        // Parm list count 1 with one path buffer, so one response item is expected from each
        // object.
        TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(1);
        IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
        cmd.AddInputParm(ncPListBuf.GetBuffer());
    	TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(pathInfo);
    	IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
        cmd.AddInputParm(ncPathBuf.GetBuffer());

			if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandle: Send the command to the list of systems. count ="+objectArray.length);

		// set up variables for use within for loop
		String tempHandle = null;
		String ipcPath = null;
		byte[]addrInfo = null;

		// iterate over objectIDs
		for (int i = 0; i < objectArray.length; i++) {
			// define error case since pessemist
			resultArray[i] = 3;

			// get the addressing info for this guy
			addrInfo = addressServer.getAddressInfoForMO(objectArray[i]);

			// Without an address blob, the object keeps result 3 and its handleArray entry is left
			// as it was.
			if(addrInfo != null) {
        		// no error and got an address, pass the current moid to get the handle
		        TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();

        		try {
					tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
					ipcPath = tmp.getIPCPath();

					// fall back to asking the engine for the current address
					if (ipcPath == null) {
						ipcPath = this.getCurrentIPCPath(objectArray[i]);
					}

                    if (TWGRas.isDebugEnabled(512L))
                      TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandle: Get Moid Address - Moid =" + objectArray[i] + " IPC addr=" + ipcPath);

					// set the destination for this command
					cmd.SetDestinationAddress(ipcPath + NC_MONBASE_ADDRESS_SUFFIX);
        		 }
				 catch (AddressEntryFormatException aefx) {
					if (TWGRas.isDebugEnabled(512L))
						TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandle: Unable to do AddressEntryFormat Exception", aefx);
					tempHandle = null;
					ipcPath = null;
					addrInfo = null;
					continue;
				 }

				// reset for sending and get the timeout out
				cmd.ResetOutput();
				cmd.SetTimeOut(getCmdTimeOut(objectArray[i]) );

                try {
                    // The synchronous path takes no throttle permit.
                    handlesServiceNode.SendCommand(cmd);

                    if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() >= 1) ) {

            			IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
            			TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);
            			IntelByteBuffer ncHandleBuf = null;
            			TWGMonBsmnHandle ncHandle = null;

            			// Every response item writes handleArray[i] and resultArray[i]. Only one
            			// is expected for the single-path request, and if more arrive the last one
            			// wins.
            			for(int index = 0; index < ncPListRsp.getItemCount(); index++) {
            				ncHandleBuf = new IntelByteBuffer(cmd.OutputParm(index+1));
            				ncHandle = new TWGMonBsmnHandle(ncHandleBuf);
            				if (ncHandle.getRC() == 0)
            				{
                                tempHandle = HANDLE_PREFIX
                                        + HANDLE_DIVIDER + objectArray[i]
                                        + HANDLE_DIVIDER + ipcPath
								        + HANDLE_DIVIDER + ncHandle.getHandleAsString();
            					handleArray[i] = tempHandle;
            					if (TWGRas.isDebugEnabled(512L)){
            							TWGRas.debug(512L,"TWGMonBsmnSubSys.acquireHandle: got handle" + tempHandle);
            					}
                                resultArray[i] = 2;

                            } else {
            					handleArray[i] = null;
            					if (TWGRas.isDebugEnabled(512L)){
            							TWGRas.debug(512L,"TWGMonBsmnSubSys.acquireHandle: did not get handle");
            					}
            					resultArray[i] = 3;
            				}

            				ncHandle = null;
            				ncHandleBuf = null;
					   	}

                		// release access to parmlist and its response address
                		ncPListRsp = null;
                		ncPListRspBuf = null;

            	  }
		          else
		          if (cmd.ReturnCode() == 4294901762L ) {
            		if (TWGRas.isDebugEnabledH(512L))
            			TWGRas.debugH(512L,"TWGMonBsmnSubSys.acquireHandle: received CMDRET_SEND_TIMEOUT");
            		// The object reports 13, and its timeout grows for the next command.
            		resultArray[i] = 13;
            		incrementCmdTimeOut(objectArray[i]);
            	  }
		          else
		          if (cmd.ReturnCode() == 4294901761L ) {
            		if (TWGRas.isDebugEnabledH(512L))
            			TWGRas.debugH(512L,"TWGMonBsmnSubSys.acquireHandle: received CMDRET_SECURE_FAIL");
					resultArray[i] = 30;
            	  }
    	    	  else {
						// log it and forget it now
    	    		  	TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandle: ERROR - incorrect response received. cmd.ReturnCode() = "+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms());
                        }
                    }
					catch (ServiceNodeClosedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.acquireHandle: Service Node Closed Exception",e);
                        serviceNodeFunctioning = false;
                    }
                    catch (ServiceNodeException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.acquireHandle: Service Node Exception",e);
                        serviceNodeFunctioning = false;
                    }
                    catch (InterruptedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.acquireHandle: Interrupted Exception",e);
                    }

            		tempHandle = null;
					ipcPath = null;
					addrInfo = null;
                } else {
        			TWGRas.debug(512L, "TWGMonBsmnSubSys.acquireHandle: Unable to do get address blob from server");
        		    tempHandle = null;
					ipcPath = null;
					addrInfo = null;
					continue;
		    	}
			} // end for each system

            cmd = null;
		return(resultCode);

    } // end acquireHandle()


    /**
     * releaseHandle - is used to report to all participating subsystems
     * 		that the passed handles are no longer being used.
	  @param handleArray are the handle
	  @param resultArray are the corresponding rc's, one per handle, after call
     *      is made.
     * @return the return code
     */
    @Override
    public int releaseHandle(String [] handleArray, int[] resultArray)
    {
		// Synchronous release, one blocking command per handle. Each result starts at 1. The
		// outcomes are 0 when released; 4 for a non-NC handle or one the client rejects; 13 for a
		// send timeout or an object that is not online (nothing is sent); 30 for a security
		// failure. Any other return code or a send exception leaves 1. The moid and client fields
		// must be decimal, or the NumberFormatException from new Long or parseInt escapes this
		// method. The return value is always 0.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.releaseHandle: release handles that were in use");

		// prep the variables for the loop
		String tempHandle = null;
		String tempAddress = null;
		String tempClientHandle = null;
		Command cmd = null;
		TWGMonBsmnHandle ncHandle = null;
		IntelByteBuffer ncHandleBuf = null;
		IntelByteBuffer ncPListRspBuf = null;
		TWGMonBsmnParmList ncPListRsp = null;
		IntelByteBuffer ncHandleRspBuf = null;
		TWGMonBsmnHandle ncHandleRsp = null;

		// iterate the handles, release them, map the results and return them
		for(int index = 0; index < handleArray.length; index++) {
			resultArray[index] = 1;

			tempHandle = handleArray[index];

			if (isNcHandle(tempHandle) ) {
                if (TWGRas.isDebugEnabled(512L))
                   TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandle: freeing handle"+tempHandle);

				// determine if the moid is on line. Note that this information
				// could change in flight and we will just store the evaluation
				// state.
				boolean validMoid = false;
				// -1 marks no moid until the moid field parses.
				long moid = -1;
                String moidStr = getMoidFromHandle(tempHandle);
                // The moid field can be empty even though isNcHandle passed. "NC||P|7" has an
                // empty moid, is treated as not online and gets 13.
                if (!moidStr.equals("")){
					Long tempMoid = new Long(moidStr);
					moid = tempMoid.longValue();
					validMoid = true;
                }

				boolean moidOnline = false;
				if (validMoid == false){
					moidOnline = false;
				} else {
					// check to see if the moid is online or not
					switch(stateServer.getStateInfoForMO(moid)) {
    					// Only states 4 and 5 count as online. Every other state skips the send.
    					case 4:
    					case 5:
							moidOnline = true;
							break;
						default:
                			moidOnline = false;
							break;
					} // end switch of moid state
				} // end validation of moid

				// big switch - if the moid is online, try talking to it
				if (moidOnline == true ) {
                   	// release the handle to the managed object
					tempAddress = getAddressFromHandle(tempHandle);
					tempClientHandle = getClientHandleFromHandle(tempHandle);

					//convert the integer to a byte type in IntelByteBuffer at the last moment before asking
					//for this request to be formatted for sending to the client
					int intHandle = Integer.parseInt(tempClientHandle);
                    if (TWGRas.isDebugEnabled(512L))
                       TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandle: client integer handle="+intHandle);

                    // set the command with proper path and handle
					cmd = new Command(258L);
					cmd.SetDestinationAddress(tempAddress + NC_MONBASE_ADDRESS_SUFFIX);
					// The timeout is looked up through the moid in the handle.
					cmd.SetTimeOut(getCmdTimeOut(handleArray[index]));
                    // Parm list count 1 and one handle buffer, so a valid response has exactly two
                    // parms: the list and one handle result.
                    TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(1);
                    IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
					cmd.AddInputParm(ncPListBuf.GetBuffer());

					ncHandle = new TWGMonBsmnHandle(intHandle);
		        	ncHandleBuf = ncHandle.getIntelByteBuffer();
					cmd.AddInputParm(ncHandleBuf.GetBuffer());

					try {
						handlesServiceNode.SendCommand(cmd);

								// Exactly two output parms are required. Any other count falls
								// through to the branches below.
								if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() == 2) ) {
                			        // client properly interpreted request and provided a valid response
                    					ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
                    					ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);
                    					ncHandleRspBuf = new IntelByteBuffer(cmd.OutputParm(1));
                    					ncHandleRsp = new TWGMonBsmnHandle(ncHandleRspBuf);

                    	        	if (ncHandleRsp.getRC() == 0 ){
        								resultArray[index] = 0;
                    	        	} else {
                    	        		resultArray[index] = 4;
                    	        		if (TWGRas.isDebugEnabled(512L))
                        			        TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandle: received a bad handle");
                    	        	}
                    				ncHandleRsp = null;
                    				ncHandleRspBuf = null;
                    				ncPListRsp = null;
                    				ncPListRspBuf = null;
    		        			}  // end if SUCCESS and enough response items

								else if(cmd.ReturnCode() == 4294901762L) {
    		                    	TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandle: received CMDRET_SEND_TIMEOUT");
                    		    		resultArray[index] = 13;
                    		    		this.incrementCmdTimeOut(handleArray[index]);
            		        		}
            			    		else
                                if(cmd.ReturnCode() == 4294901761L) {
    		                    	if (TWGRas.isDebugEnabled(512L))
            		                    TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandle: received CMDRET_SECURE_FAILURE");
    		                        resultArray[index] = 30;
            		        		}
                                else {
									// log it and forget it now
                			        TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandle: ERROR - incorrect response received.  cmd.ReturnCode() ="+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms());
    				            }
        					}// end catch around block of commands Send and handle the response
						catch (ServiceNodeClosedException e)        {
                		    TWGRas.error(512L, "TWGMonBsmnSubSys.releaseHandle: Service Node Closed Exception",e);
                            serviceNodeFunctioning = false;
                        }
                        catch (ServiceNodeException e)        {
                		    TWGRas.error(512L, "TWGMonBsmnSubSys.releaseHandle: Service Node Exception",e);
                            serviceNodeFunctioning = false;
                        }
                        catch (InterruptedException e)        {
                		    TWGRas.error(512L, "TWGMonBsmnSubSys.releaseHandle: Interrupted Exception",e);
                        }


    				} // end if moid is online
				    else { // we know the moid is off-line or invalid, let anyone held up know
    			    	if (TWGRas.isDebugEnabledH(512L))
                             TWGRas.debugH(512L,"TWGMonBsmnSubSys.releaseHandle: skipping talking to not on line system. Returning self generated TWGMonRC.TIMEOUT");

    			    	// Nothing was sent. The object is reported with the same code as a send
    			    	// timeout.
    			    	resultArray[index] = 13;
					}
			} // end if the handle is NC type
            else {
				resultArray[index] = 4;
			} // end else if the handle is NC type else block

			tempHandle = null;
			tempAddress = null;
			tempClientHandle = null;
			cmd = null;
			ncHandle = null;
			ncHandleBuf = null;
		} // end for


		if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonBsmnSubSys.releaseHandle: release handles that were in use");

    	return(0);
    } // end releaseHandle()

    /**
     * releaseHandleAsynch - runs the releases asynchronously and reports its
     * 		successful queuing of the work
     *
     */

    public int releaseHandleAsynch(String [] handleArray, int[] resultArray)
    {
		// Queues the release of each NC handle and reports 47 for it. A non-NC handle keeps 1,
		// where the synchronous releaseHandle gives 4. The actual outcome of a queued release is
		// only logged by ReleaseHandleCmdListener and never reaches the caller. The return value
		// is always 0.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.releaseHandle: release handles that were in use");

		// prep the variables for the loop
		String tempAddress = null;
		String tempHandle = null;
		String tempClientHandle = null;

		// iterate the handles and queue the releases
		for(int index = 0; index < handleArray.length; index++) {
			// default result code is 1 (non specified error)
			resultArray[index] = 1;

			tempHandle = handleArray[index];

			if (isNcHandle(tempHandle)) {
                if (TWGRas.isDebugEnabled(512L))
                   TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandleAsynch2: queueing work to free handle"+tempHandle);

				// handleReleaseGrabber exists only between startup and shutdown.
				handleReleaseGrabber.addGatherRequest(tempHandle);
				// report the work as queued
	            	resultArray[index] = 47;

			} // end if the handle is NC type
            else {
				if (TWGRas.isDebugEnabled(512L))
		   		TWGRas.debug(512L, "TWGMonBsmnSubSys.releaseHandleAsynch2: bad handle "+tempHandle);

			} // end else if the handle is NC type else block

			tempAddress = null;
			tempHandle = null;
			tempClientHandle = null;
		} // end for

		if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonBsmnSubSys.releaseHandle: release handles that were in use");

    	return(0);
    }

    /**
      * This method does the real work.
      */

	public void releaseHandleAsynch2(long moid, String asystem, String[] handleArray)
	{
		// determine if the moid is on line. Note that this information
		// could change in flight and we will just store the evaluation
		// state.
		boolean moidOnline = false;

		// Releases handles that all belong to one moid and one address, asystem. One command
		// carries a parm list counting the handles, then one handle buffer per handle. If the moid
		// is not in state 4 or 5, nothing is sent and nobody is told; the log text names a
		// timeout, but no code is returned anywhere. Each client handle must be a decimal int. The
		// NumberFormatException from parseInt escapes before any permit is taken.
		Command cmd = null;
		String tempHandle = null;
		String tempClientHandle = null;
		TWGMonBsmnHandle ncHandle = null;
		IntelByteBuffer ncHandleBuf = null;

		// check to see if the moid is online or not
		switch(stateServer.getStateInfoForMO(moid)) {
    		case 4:
	        case 5:
				moidOnline = true;
				break;

			default:
    			moidOnline = false;
				break;

		} // end switch of moid state


		if (moidOnline == true ) {
            // create our command with routing
			cmd = new Command(258L);
			cmd.SetDestinationAddress(asystem + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);
			cmd.SetTimeOut(getCmdTimeOut(moid));
            TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(handleArray.length);
            IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
			cmd.AddInputParm(ncPListBuf.GetBuffer());

   			// now start processing the handles we have
  		  for(int index = 0; index < handleArray.length; index++) {
				// convert our handle into the singular client handle used in the handshake
				tempClientHandle = getClientHandleFromHandle(handleArray[index]);

				//convert the integer to a byte type in IntelByteBuffer at the last moment before asking
				//for this request to be formatted for sending to the client
    			int intHandle = Integer.parseInt(tempClientHandle);
                if (TWGRas.isDebugEnabled(512L))
                   TWGRas.debug(512L,"TWGMonBsmnSubSys.releaseHandleAsynch2: client integer handle = " + intHandle);

        		ncHandle = new TWGMonBsmnHandle(intHandle);
		        ncHandleBuf = ncHandle.getIntelByteBuffer();
    			cmd.AddInputParm(ncHandleBuf.GetBuffer());

				// cleanup each time
				ncHandle = null;
				ncHandleBuf = null;
    			tempHandle = null;
	    		tempClientHandle = null;
            }

			// the listener handles the results when the command completes
			cmd.setCommandCompleteListener(new ReleaseHandleCmdListener(handleArray, moid, asystem, this));

            try {
        		// throttle the number of outstanding commands
                if (TWGRas.isDebugEnabled(512L)) {
                    int handlesInUse = MAX_OUTSTANDING_CMDS - outstandingWorkThrottle.availablePermits();
                    TWGRas.debug(512L, "TWGMonBsmnSubSys.releaseHandleAsynch2: in use handles before send asynch = "+handlesInUse);
                }
                // The permit is released by ReleaseHandleCmdListener, or in the catch blocks below
                // when the send throws.
                outstandingWorkThrottle.acquire();

                handlesServiceNode.SendAsynchCommand(cmd);
            }
            catch (ServiceNodeClosedException e)        {
                outstandingWorkThrottle.release();
   		        TWGRas.error(512L, "TWGMonBsmnSubSys.releaseHandleAsynch2: Service Node Closed Exception", e);
                serviceNodeFunctioning = false;
            }
            catch (ServiceNodeException e)        {
                outstandingWorkThrottle.release();
   		        TWGRas.error(512L, "TWGMonBsmnSubSys.releaseHandleAsynch2: Service Node Exception", e);
                serviceNodeFunctioning = false;
            }
            catch (InterruptedException e)        {
        		outstandingWorkThrottle.release();
   		        TWGRas.error(512L, "TWGMonBsmnSubSys.releaseHandleAsynch2: Interrupted Exception", e);
            }

   		} else { // end if moid is online
    		if (TWGRas.isDebugEnabledH(512L))
              TWGRas.debugH(512L,"TWGMonBsmnSubSys.releaseHandleAsynch2: skipping talking to not on line system. Returning self generated TWGMonRC.TIMEOUT");
        }

        cmd = null;
		ncHandle = null;
		ncHandleBuf = null;
    	return;

	}

    /* BEGIN CLASS TO HANDLE RESPONSES OF RELEASE HANDLE ASYNCHRONOUS REQUESTS */
    private static class ReleaseHandleCmdListener implements CommandCompleteListener {

    	/**
    	 * Completion listener for release commands. Per-handle results are only logged. Response
    	 * item i is logged against m_handleArray[i], so the client's item count must not exceed
    	 * the number of handles.
    	 */
    	private String[] m_handleArray;
    	private TWGMonBsmnSubSys m_subsys;
    	private long m_moid;
    	private String m_ipcPath;

    	public ReleaseHandleCmdListener(String[] handleArray, long moid, String ipcPath, TWGMonBsmnSubSys subsys) {
    		this.m_handleArray = handleArray;
    		this.m_moid = moid;
    		this.m_subsys = subsys;
    		this.m_ipcPath = ipcPath;
    	}


		public void CommandComplete(Command cmd) {
	        if (TWGRas.isDebugEnabled(512L))
	           TWGRas.entry(512L,"Entering TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete()");

	        // The permit is released first, as in the other listeners, so logging or parsing
	        // failures cannot keep it.
	        m_subsys.outstandingWorkThrottle.release();

            // At least the parm list and one handle result.
            if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() >= 2) )
            {
    			IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
    			TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);
    			IntelByteBuffer ncHandleRspBuf = null;
    			TWGMonBsmnHandle ncHandleRsp = null;
    			int itemcount = ncPListRsp.getItemCount();

    			if (TWGRas.isDebugEnabled(512L)){
    						TWGRas.debug(512L,"TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete(): cmd.NumOutputParms() = " + cmd.NumOutputParms() + ", response item count = " + itemcount);
    			}

    			for(int index = 0; index < itemcount; index++) {
    				ncHandleRspBuf = new IntelByteBuffer(cmd.OutputParm(index+1));
    				ncHandleRsp = new TWGMonBsmnHandle(ncHandleRspBuf);

    				if (TWGRas.isDebugEnabled(512L))
                        TWGRas.debug(512L,"TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete(): processing result for handle = "+m_handleArray[index]);

    				if( ncHandleRsp.getRC() == 0 ) {
    					if (TWGRas.isDebugEnabled(512L))
                            TWGRas.debug(512L,"TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete(): released handle successfully");
    				} else {
    					if (TWGRas.isDebugEnabled(512L))
                            TWGRas.debug(512L,"TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete(): received error for handle = "+ncHandleRsp.getRC());
    				}

                } // end for each handleResponse in list

				// cleanup incoming response
				ncHandleRsp = null;
				ncHandleRspBuf = null;
				ncPListRsp = null;
				ncPListRspBuf = null;
            } // end if SUCCESS and enough response items

	        else if( (cmd.ReturnCode() == 4294901762L) ){
		    	if (TWGRas.isDebugEnabled(512L))
                   TWGRas.debug(512L,"TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete(): received CMDRET_SEND_TIMEOUT");
                // update our automatic timeout incrementer
                m_subsys.incrementCmdTimeOut(m_moid);
		    }
	        else if( (cmd.ReturnCode() == 4294901761L) ){
		    	if (TWGRas.isDebugEnabled(512L))
                   TWGRas.debug(512L,"TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete(): received CMDRET_SECURE_FAILURE");
		    }
            else {
				// log it and forget it now
			    TWGRas.debug(512L,"TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete(): ERROR - incorrect response received.  cmd.ReturnCode() = "+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() = "+cmd.NumOutputParms());
            }

            if (TWGRas.isDebugEnabled(512L)) {
               TWGRas.exit(512L,"Exiting TWGMonBsmnSubSys$ReleaseHandleCmdListener.CommandComplete()");
            }
    	}
    }

    /* END CLASS TO HANDLE RESPONSES OF RELEASE HANDLE ASYNCHRONOUS REQUESTS */

    /**
     * startMonitor - notifies subsystem that users are interested in getting
     *		periodic status for this attribute
     * @param handleArray are the handle to the attribute, one per handle
     * @param resultArray are the corresponding rc's, one per handle, after call
     *      is made.
     * @return the return code
     */
    @Override
    public int startMonitor(String[] handleArray, int[] resultArray)
    {
	    // Only checks the shape of each handle; nothing is sent to the client. NC handles get 0
	    // and anything else gets 4. resultArray must be at least as long as handleArray.
	    if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.startMonitor: Start monitoring ");

		int resultCode = 0;
		// iterate the requests and provide responsible answers
		for(int index = 0; index < handleArray.length; index++) {
			String tempHandle = handleArray[index];

			if (isNcHandle(tempHandle)) {
				resultArray[index] = 0;
			}  else {
				resultArray[index] = 4;
			}

			tempHandle = null;
		} // end for

	    if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonBsmnSubSys.startMonitor: Start monitoring ");

    	return(resultCode);
    } // end startMonitor()


	@Override
	public int getMetaData(String[] handleArray, TWGMonAttributePath[] attributePathArray, TWGMonAttributeMetaDataSink[] attributeArray)
	{
	    if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.getMetaData()");

		// The three arrays are parallel. Each NC handle is queued on its own. Any other handle is
		// answered at once with metadata code 4. The method returns 0 even when every handle was
		// rejected.
		for(int index = 0; index < handleArray.length; index++)
        {
			if (isNcHandle(handleArray[index]) ) {
				// queue the request, the gatherer does the work asynchronously
				    metadataGrabber.addGatherRequest(handleArray[index], attributePathArray[index], attributeArray[index]);
			}
            else {
	    			TWGRas.debug(512L, "TWGMonBsmnSubSys.getMetaData() passed an invalid handle="+handleArray[index]);

                attributeArray[index].updateMetaData(new TWGMonMetaData(4));

			} // end else if done checking on a Bossman Handle
        }

		if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonBsmnSubSys.getMetaData() with rc=TWGMonRC.SUCESS");

		return 0;
    } // end getMetaData()

	/**
	 * This method does the real work.
	 */
	public void getMetaData2(long moid, String aSystem, String [] handleArray, TWGMonAttributePath[] attributePathArray, TWGMonAttributeMetaDataSink[] attributeArray)
	{
	    // All handles share one moid and the address aSystem. The command carries a parm list
	    // counting the handles and one client-handle buffer per handle. The enum flags are worked
	    // out before the send and kept in the listener by index; the flag overrides the data type
	    // the client reports. Failures before the send answer every sink: 14 for service node
	    // exceptions, 13 when interrupted while waiting for a permit.
	    if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.getMetaData2()");

		// all of the handles are for the same endpoint
		String tempHandle = null;
		IntelByteBuffer mybuffer = null;
		String tempAddress = null;
		String tempClientHandle = null;
		Command cmd = null;
		TWGMonMetaData aMData = null;
		TWGMonBsmnParmList ncPList = null;
		IntelByteBuffer ncPListBuf = null;
		TWGMonBsmnHandle ncHandle = null;
		IntelByteBuffer ncHandleBuf = null;
		TWGMonBsmnAttributePath abPath = null;

		// keep track of what attribs have enums so we can stamp the metadata
		boolean enumStringsArray[] = new boolean[handleArray.length];

		// build the command to send to the client, its the same for each passed in handle
			cmd = new Command(259L);
			cmd.SetDestinationAddress(aSystem + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);
			cmd.SetTimeOut(getCmdTimeOut(moid));
            ncPList = new TWGMonBsmnParmList(handleArray.length);
            ncPListBuf = ncPList.getIntelByteBuffer();
			cmd.AddInputParm(ncPListBuf.GetBuffer());

			for (int index = 0; index < handleArray.length; index++)
            {

        	    // convert our handle into the singular client handle used in the handshake
        	    tempHandle = handleArray[index];

        	    if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L, "TWGMonBsmnSubSys.getMetaData2() passed handle"+tempHandle);

                    abPath = new TWGMonBsmnAttributePath(attributePathArray[index]);
                        // The node name of the path is the key checked against the enum strings.
                        enumStringsArray[index] = enumMgr.hasEnumStrings(abPath, abPath.getNodeName());

				// An empty or non-numeric client part makes parseInt throw before any permit is
				// taken.
				tempClientHandle = getClientHandleFromHandle(tempHandle);

				//convert the integer to a byte type in IntelByteBuffer at the last moment before asking
				//for this request to be formatted for sending to the client
				int intHandle = Integer.parseInt(tempClientHandle);
				if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L,"TWGMonBsmnSubSys.getMetaData2() client integer handle="+intHandle);

				ncHandle = new TWGMonBsmnHandle(intHandle);
	        	ncHandleBuf = ncHandle.getIntelByteBuffer();
        		cmd.AddInputParm(ncHandleBuf.GetBuffer());

    			// cleanup each time
		    	ncHandle = null;
			    ncHandleBuf = null;
		    } // end for each input handle


	        // Sink i, enum flag i and handle i line up with response item i+1.
	        cmd.setCommandCompleteListener(new MetadataCmdListener(attributeArray, this, enumStringsArray, handleArray));

            try {
                // throttle the number of outstanding commands
                 if (TWGRas.isDebugEnabled(512L)) {
                    int handlesInUse = MAX_OUTSTANDING_CMDS - outstandingWorkThrottle.availablePermits();
                    TWGRas.debug(512L, "TWGMonBsmnSubSys.getMetaData2: in use handles before send asynch = "+handlesInUse);
                 }

                 // The permit is released by MetadataCmdListener or in the catch blocks below.
                 outstandingWorkThrottle.acquire();
                 metadataServiceNode.SendAsynchCommand(cmd);
            }
   		    catch (ServiceNodeClosedException e)        {
        		outstandingWorkThrottle.release();
    		    TWGRas.error(512L, "TWGMonBsmnSubSys.getMetaData2() Service Node Closed Exception",e);
                serviceNodeFunctioning = false;
				for(TWGMonAttributeMetaDataSink sink : attributeArray)
					sink.updateMetaData(new TWGMonMetaData(14));
				return;
    		}
            catch (ServiceNodeException e)        {
        		outstandingWorkThrottle.release();
    		    TWGRas.error(512L, "TWGMonBsmnSubSys.getMetaData2() Service Node Exception",e);
                serviceNodeFunctioning = false;
				for(TWGMonAttributeMetaDataSink sink : attributeArray)
					sink.updateMetaData(new TWGMonMetaData(14));
				return;
            }
            catch (InterruptedException e)        {
        		outstandingWorkThrottle.release();
    		    TWGRas.error(512L, "TWGMonBsmnSubSys.getMetaData2() Interrupted Exception",e);
				for(TWGMonAttributeMetaDataSink sink : attributeArray)
					sink.updateMetaData(new TWGMonMetaData(13));
				return;
			}
	} // end getMetaData2


    private static class MetadataCmdListener implements CommandCompleteListener {

    	private TWGMonAttributeMetaDataSink[] m_attribute;
    	private TWGMonBsmnSubSys m_subsys;
    	private boolean[] m_hasEnumStrings;
        private String[] m_handles;

    	public MetadataCmdListener(TWGMonAttributeMetaDataSink[] aa, TWGMonBsmnSubSys subsys, boolean[] hasEnumStrings, String [] handles) {
    		this.m_attribute = aa;
    		this.m_subsys = subsys;
    		this.m_hasEnumStrings = hasEnumStrings;
            this.m_handles = handles;
    	}


		public void CommandComplete(Command cmd) {
	        if (TWGRas.isDebugEnabled(512L))
	           TWGRas.entry(512L,"Entering TWGMonBsmnSubSys$MetadataCmdListener.CommandComplete()");

	        // The permit is released before any sink call.
	        m_subsys.outstandingWorkThrottle.release();

            TWGMonMetaData aMData = null;

            // At least the parm list and one metadata record. Records follow in parms 1 to
            // itemcount, and itemcount must not exceed the sink or flag arrays.
            if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() >= 2) )
            {
    			IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
    			TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);

    			int itemcount = ncPListRsp.getItemCount();
    			int ncRC;
    			int rc;

    			if (TWGRas.isDebugEnabled(512L)){
    						TWGRas.debug(512L,"TWGMonBsmnSubSys$MetadataCmdListener.CommandComplete(): cmd.NumOutputParms() = " + cmd.NumOutputParms() + ", response item count = " + itemcount);
    			}

    			for(int index=0; index<itemcount; index++) {
    				IntelByteBuffer ncMDataBuf = new IntelByteBuffer(cmd.OutputParm(index+1));
    				TWGMonBsmnMetaData ncMData = new TWGMonBsmnMetaData(ncMDataBuf);
    				// Native result mapping: 0 gives 0, 8 gives 16, and any other value gives 1.
    				ncRC = ncMData.getNativeRC();

                    // remap rc from Bossman values to system
    				if (ncRC == 0)
    				{
    					rc = 0;
    				}
                    else if (ncRC == 8)
                    {
                        rc = 16;
                    }
                    else
                    {
    					rc = 1;
    				}

    				aMData = new TWGMonMetaData( rc, ncMData.getDataType(), ncMData.
                            getDataRate(), ncMData.getIsRecording(), ncMData.getMaxRecordedPoints(),
                            ncMData.getThresholdCount(), ncMData.getUnitsLabel(), ncMData.getFormatStr(),
                            ncMData.getUnitsEnum());

                    // make the metadata descriptor reflect enum if we know from cached enumStrings if we should
    				if (m_hasEnumStrings[index]) {
    				    aMData.setEnumDataType();
    				}

    				m_attribute[index].updateMetaData(aMData);

                } // end iterating thru all response items
     		} // end if SUCCESS and enough response items
	        else if( (cmd.ReturnCode() == 4294901762L) ){
		    	if (TWGRas.isDebugEnabled(512L))
                   TWGRas.debug(512L,"TWGMonBsmnSubSys$MetadataCmdListener.CommandComplete(): received CMDRET_SEND_TIMEOUT");

                // update our automatic timeout incrementer
                m_subsys.incrementCmdTimeOut(m_handles[0]);

                // tell owner of all the attributes they didn't get metadata
                for (int index = 0; index < m_handles.length; index++)
                {
                    // A new metadata object per sink, each with code 13.
                    aMData = new TWGMonMetaData(13);
    				m_attribute[index].updateMetaData(aMData);
                }
		    }
            else if (cmd.ReturnCode() == 4294901761L) {
                if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L,"TWGMonBsmnSubSys$MetadataCmdListener.CommandComplete(): received CMDRET_SECURE_FAIL");

                // tell owner of all the attributes they didn't get metadata
                for (int index = 0; index < m_handles.length; index++) {
                    aMData = new TWGMonMetaData(30);
    				m_attribute[index].updateMetaData(aMData);
                }
            }
            else {
				// error running command or response didn't have enough items in it
				TWGRas.debug(512L,"TWGMonBsmnSubSys$MetadataCmdListener.CommandComplete() ERROR - incorrect response received.  cmd.ReturnCode() =" + cmd.ReturnCode()+" cmd.NumOutputParms() =" + cmd.NumOutputParms());

    			// Every other outcome answers 14 to each sink.
    			for (int index = 0; index < m_handles.length; index++) {
                    aMData = new TWGMonMetaData(14);
    				m_attribute[index].updateMetaData(aMData);
                }
    	    }

            if (TWGRas.isDebugEnabled(512L)) {
               TWGRas.exit(512L,"Exiting TWGMonBsmnSubSys$MetadataCmdListener.CommandComplete()");
            }
    	}
    }


	@Override
	public int getAttributeData(String[] handleArray, TWGMonAttributeDataSink[] attributeArray)
	{
		// The whole batch is queued as passed, with handles and sinks parallel. The 0 return means
		// queued, not answered.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entryExitH(512L, "Entering TWGMonBsmnSubSys.getAttributeData: Enqueue Get Data Request. handle count="+handleArray.length);

    	int resultCode = 0;

		// toss the stuff onto one of our threads for handling
		dataGrabber.addGatherRequest(handleArray, attributeArray);

		return(resultCode);

    } // end getAttributeData()

	/**
	 * This method does the real work.
	 */
	public int getAttributeData2(long moid, String aSystem, String [] handleArray, TWGMonAttributeDataSink[] attributeArray)
	{
		// One asynchronous command to one moid at aSystem, with a parm list counting the handles
		// and one client-handle buffer each. Sinks are answered by DataCmdListener, or with 14
		// (service node exceptions) or 13 (interrupted) when the send fails. The return value is
		// always 0.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entryExitH(512L, "Entering TWGMonBsmnSubSys.getAttributeData2: Get Data for "+aSystem+" handle count = "+handleArray.length);

    	int resultCode = 0;

		// build the command to retreive our data and address it
		Command cmd = new Command(260L);

		TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(handleArray.length);

        IntelByteBuffer ncPListBuf = ncPList.getIntelByteBuffer();
		cmd.AddInputParm(ncPListBuf.GetBuffer());

		String tempClientHandle = null;
		TWGMonBsmnHandle ncHandle = null;
		IntelByteBuffer ncHandleBuf = null;

		for(int index = 0; index < handleArray.length; index++) {
	        // convert our handle into the singular client handle used in the handshake
	        tempClientHandle = getClientHandleFromHandle(handleArray[index]);
            // Each client part must be a decimal int. The NumberFormatException escapes before any
            // permit is taken.
            int tempInt = Integer.parseInt(tempClientHandle);
            ncHandle = new TWGMonBsmnHandle(tempInt);
	        ncHandleBuf = ncHandle.getIntelByteBuffer();
    		cmd.AddInputParm(ncHandleBuf.GetBuffer());

			// cleanup each time
			tempClientHandle = null;
			ncHandle = null;
			ncHandleBuf = null;
		} // end for each input handle
       	tempClientHandle = null;

		// target him and set timeout based on sys we're going too
		cmd.SetDestinationAddress(aSystem + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);
		// The timeout is set per moid, after the destination.
		cmd.SetTimeOut(getCmdTimeOut(moid));

        cmd.setCommandCompleteListener(new DataCmdListener(this, moid, attributeArray));

        try {
            // throttle the number of outstanding commands
            if (TWGRas.isDebugEnabled(512L)) {
                int handlesInUse = MAX_OUTSTANDING_CMDS - outstandingWorkThrottle.availablePermits();
                TWGRas.debug(512L, "TWGMonBsmnSubSys.getAttributeData2: in use handles before send asynch = "+handlesInUse);
            }

            // The permit is released by DataCmdListener or in the catch blocks below.
            outstandingWorkThrottle.acquire();
            dataServiceNode.SendAsynchCommand(cmd);
        }
   	    catch (ServiceNodeClosedException e)        {
    		outstandingWorkThrottle.release();
		    TWGRas.error(512L, "TWGMonBsmnSubSys.getAttributeData2: Service Node Closed Exception",e);
            this.serviceNodeFunctioning = false;
			for(TWGMonAttributeDataSink sink : attributeArray) {
				sink.updateCurrentData(new TWGMonCurrentData(14));
			}
			return resultCode;
        }
        catch (ServiceNodeException e)        {
    		outstandingWorkThrottle.release();
		    TWGRas.error(512L, "TWGMonBsmnSubSys.getAttributeData2: Service Node Exception",e);
            this.serviceNodeFunctioning = false;
			for(TWGMonAttributeDataSink sink : attributeArray) {
				sink.updateCurrentData(new TWGMonCurrentData(14));
			}
			return resultCode;
        }
        catch (InterruptedException e)        {
    		outstandingWorkThrottle.release();
		    TWGRas.error(512L, "TWGMonBsmnSubSys.getAttributeData2: Interrupted Exception",e);
			for(TWGMonAttributeDataSink sink : attributeArray) {
				sink.updateCurrentData(new TWGMonCurrentData(13));
			}
			return resultCode;
        }

        cmd = null;

		return(resultCode);

    } // end getAttributeData2

    /**
    * DataCmdListener - handles the responses received by the data service node for asynchronous data requests
    */
    private static class DataCmdListener implements CommandCompleteListener {

        /**
         * Completion listener for attribute data commands. It answers every sink exactly once,
         * then clears its references.
         */
        private TWGMonBsmnSubSys m_subsys = null;
        private TWGMonAttributeDataSink[] m_attributes = null;
        private long m_moid;

        public DataCmdListener(TWGMonBsmnSubSys subsys, long moid, TWGMonAttributeDataSink[] attributes) {
            this.m_subsys = subsys;
            this.m_attributes = attributes;
            this.m_moid = moid;
        }
        public void CommandComplete(Command cmd) {
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.entry(512L,"Entering TWGMonBsmnSubSys$DataListener.CommandComplete");

            // The permit is released before parsing or any sink call.
            m_subsys.outstandingWorkThrottle.release();

            TWGMonCurrentData currentData = null;

            // The count must match exactly: the parm list plus one data record per sink. With 3
            // handles, 4 output parms are required. Any other count reports generic failure 1 to
            // every sink.
            if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() == m_attributes.length + 1) ) {
                if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L,"TWGMonBsmnSubSys$DataListener.CommandComplete: Attribute Data was returned");

                // parmList is at index zero
                IntelByteBuffer ncPListRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
                TWGMonBsmnParmList ncPListRsp = new TWGMonBsmnParmList(ncPListRspBuf);

                // now get the data - we know we have # data items equal to # handles
                IntelByteBuffer ncDataRspBuf = null;
                TWGMonBsmnData ncDataRsp = null;

                for (int index = 0; index < m_attributes.length; index++) {
                    ncDataRspBuf = new IntelByteBuffer(cmd.OutputParm(index + 1));
                    ncDataRsp = new TWGMonBsmnData(ncDataRspBuf);

                    int monRc;

                    // map the native result code to a monitor result code
                    switch (ncDataRsp.getRC()) {

                        // Native to monitor codes: 0 gives 0, 8 and 12 give 16, 9 gives 17, 14
                        // gives 45, and anything else gives 1.
                        case 0:
                            monRc = 0;
                            break;

                        case 8:
                        case 12:
                            monRc = 16;
                            break;

                        case 9:
                            monRc = 17;
                            break;

                        case 14:
                            monRc = 45;
                            break;

                        default:
                            monRc = 1;
                            break;
                    } // end switch to handle retreived result

                    currentData = new TWGMonCurrentData(monRc, ncDataRsp.getFlags(), ncDataRsp.getNumericValue(),
                            ncDataRsp.getStringValue(), "", ncDataRsp.getTimeStampInMsecs());
                    m_attributes[index].updateCurrentData(currentData);

                    // cleanup before looping again if we're not done
                    ncDataRspBuf = null;
                    ncDataRsp = null;
                    currentData = null;
                } // end for each handle

            } else if ( (cmd.ReturnCode() == 4294901762L) ) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,"TWGMonBsmnSubSys$DataCmdListener.CommandComplete: CMDRET_SEND_TIMEOUT was returned.");
                }

                // update our automatic timeout incrementer
                m_subsys.incrementCmdTimeOut(this.m_moid);

                // One shared 13 instance goes to every sink, and the timeout grows once for the
                // command.
                currentData = new TWGMonCurrentData(13);
                for (int index = 0; index < m_attributes.length; index++) {
                    m_attributes[index].updateCurrentData(currentData);
                }
                currentData = null;
            }
            else {
                if (TWGRas.isDebugEnabled(512L))
                        TWGRas.debugH(512L,"TWGMonBsmnSubSys$DataCmdListener.CommandComplete: Attribute Data was not returned, rc="+Command.ReturnCodeToString(cmd.ReturnCode()));

                // report a generic failure for every attribute
                currentData = new TWGMonCurrentData(1);
                // Every other outcome, including a security failure, reports 1 through one shared
                // instance.
                for (int index = 0; index < m_attributes.length; index++) {
                    m_attributes[index].updateCurrentData(currentData);
                }
                currentData = null;
            }

            // This is the array passed to getAttributeData2, so its elements are null once the
            // command completes.
            for (int index = 0; index < m_attributes.length; index++) {
                m_attributes[index] = null;
            }
            m_attributes = null;

            if (TWGRas.isDebugEnabled(512L)) {
               TWGRas.exit(512L,"Exiting TWGMonBsmnSubSys$DataCmdListener.CommandComplete");
            }
        }
    }


    /**
     * stopMonitor - notifies subsystem that users are no longer interested in getting
     *		periodic status for this attribute
     * @param handleArray are the handle to the attribute, one per handle
     * @param resultArray are the corresponding rc's, one per handle, after call
     *      is made.
     * @return the return code
     */
    @Override
    public int stopMonitor(String[] handleArray, int[] resultArray)
    {
		// Only checks the shape of each handle; nothing is sent. NC handles get 0 and anything
		// else gets 4.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.stopMonitor: Stop monitorng ");

		int resultCode = 0;
		// iterate the requests and provide responsible answers
		for(int index = 0; index < handleArray.length; index++) {
			String tempHandle = handleArray[index];

			if (isNcHandle(tempHandle) ) {
				resultArray[index] = 0;
			}  else {
				resultArray[index] = 4;
			}
		} // end for

	    if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L,"Exiting TWGMonBsmnSubSys.stopMonitor: Stop monitoring ");

    	return(0);
    } // end stopMonitor()

    /**
     * startRecording - notifies subsystem that users are interested in getting
     *		attribute data values recorded
     * @param handleArray are the handle to the attribute, one per handle
     * @param startTimeArray receives the time at which the recording of the
     *		associated handle started, 0 on failure
     * @param resultArray are the corresponding rc's, one per handle, after call
     *      is made.
     * @return the return code
     */
    @Override
    public int startRecording(String[] handleArray, long[] startTimeArray,
			int[] resultArray)
    {
		// Synchronous start of recording, one blocking command per handle on the data node, with
		// no throttle permit. There is no default result. A send exception leaves both
		// resultArray[index] and startTimeArray[index] as the caller passed them, and a security
		// failure sets 30 but leaves the start time unchanged. The return value is always 0.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.startRecording: Start recording ");

		int resultCode = 0;

		// process each handle
		String tempHandle = null;
		String tempAddress = null;
		String tempClientHandle = null;
		Command cmd = null;
		TWGMonBsmnRecordCmd ncRCmd = null;
		IntelByteBuffer ncRCmdBuf = null;
		IntelByteBuffer ncRCmdRspBuf = null;
		TWGMonBsmnRecordCmd ncRCmdRsp = null;

		for(int index = 0; index < handleArray.length; index++) {
			tempHandle = handleArray[index];

			if (isNcHandle(tempHandle)) {
				tempAddress = getAddressFromHandle(tempHandle);
				tempClientHandle = getClientHandleFromHandle(tempHandle);

				//convert the integer to a byte type in IntelByteBuffer at the last moment before asking
				//for this request to be formatted for sending to the client
				int tempInt = Integer.parseInt(tempClientHandle);

				cmd = new Command(265L);
				ncRCmd = new TWGMonBsmnRecordCmd(tempInt);
		        ncRCmdBuf = ncRCmd.getIntelByteBuffer();
				cmd.AddInputParm(ncRCmdBuf.GetBuffer());

				// set up our addressing properly
				cmd.SetDestinationAddress(tempAddress + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);

				cmd.SetTimeOut(getCmdTimeOut(tempHandle) );

                try {
					dataServiceNode.SendCommand(cmd);

					// Exactly one output parm, the record response.
					if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() == 1) ) {
						// client properly interpreted request and provided a valid response
						ncRCmdRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
						ncRCmdRsp = new TWGMonBsmnRecordCmd(ncRCmdRspBuf);
						int ncRC = ncRCmdRsp.getRC();

						if (ncRC == 0) {
							resultArray[index] = 0;
							// The start time is the client's time in ms. Every other outcome
							// writes 0 where it writes a time.
							startTimeArray[index] = ncRCmdRsp.getTimeInMsecs();

                        }
						else if (ncRC == 8){
							// Native 8 maps to 16, native 0 to 0, and anything else to 1.
							resultArray[index] = 16;
							startTimeArray[index] = 0L;
						}
						else {
							resultArray[index] = 1;
							startTimeArray[index] = 0L;
						}

						if (TWGRas.isDebugEnabled(512L))
							TWGRas.debug(512L, "TWGMonBsmnSubSys.startRecording() returning resultCmd rc="+resultArray[index]);

					} // end if SUCCESS and enough response items
		            else
		            if (cmd.ReturnCode() == 4294901762L ) {
	            		TWGRas.debug(512L,"TWGMonBsmnSubSys.startRecording: received CMDRET_SEND_TIMEOUT");
	            		resultArray[index] = 13;
                		startTimeArray[index] = 0L;
	            		// The timeout is looked up and grown through the moid in the handle.
	            		incrementCmdTimeOut(tempHandle);
	        		} // end if cmd timedout
            		else
		            if (cmd.ReturnCode() == 4294901761L ) {
	            		if (TWGRas.isDebugEnabled(512L))
							TWGRas.debug(512L,"TWGMonBsmnSubSys.startRecording: received CMDRET_SECURE_FAIL");
                		resultArray[index] = 30;
            		} // end if cmd failed security
					else {
						// log it and forget it now
    					TWGRas.debug(512L,"TWGMonBsmnSubSys.startRecording: ERROR - incorrect response received.  cmd.ReturnCode() ="+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms());
	        			resultArray[index] = 1;
                		startTimeArray[index] = 0L;
    				}
                }
                catch (ServiceNodeClosedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.startRecording: Service Node Closed Exception",e);
                        this.serviceNodeFunctioning = false;
                }
                catch (ServiceNodeException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.startRecording: Service Node Exception",e);
                        this.serviceNodeFunctioning = false;
                }
                catch (InterruptedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.startRecording: Interrupted Exception",e);
                }

            } else { // if its not a NC handle
				// A non-NC handle gets 4 and a start time of 0 without contacting any client.
				resultArray[index] = 4;
				startTimeArray[index] = 0L;
			}

			tempHandle = null;
			tempAddress = null;
			tempClientHandle = null;
			cmd = null;
			ncRCmd = null;
			ncRCmdBuf = null;
			ncRCmdRspBuf = null;
			ncRCmdRsp = null;
		} // end for each handle

	    if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonBsmnSubSys.startRecording: Start recording with resultCode="+resultCode);

    	return resultCode;
    } // end startRecording()

    /**
     * getRecordedData - returns points that have been recorded for the
     *		specified handle
     * @param handleArray are the handle to the attribute, one per handle
     * @param attributeArray pointers to the result sinks, one per handle
     * @param startTimeArray the time at which the recording of this attribute
     *		handle was (or would have) started.
     * @return the return code
     */
    @Override
    public int	getRecordedData(String[] handleArray, TWGMonRecordingDataSink[] attributeArray,
			long[] startTimeArray)
    {
		// Queued as passed. The 0 return means queued, and data arrives through the sinks.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entryExitH(512L, "Entering TWGMonBsmnSubSys.getRecordedData: Enqueue Get Recorded Data Request. handle count="+handleArray.length);

    	int resultCode = 0;

	    // send it out for off load processing
		recordedDataGrabber.addGatherRequest(handleArray, attributeArray, startTimeArray);

		return(resultCode);

    } // end getRecordedData()

	/**
	 * This method does the real work.
	 */
	public int getRecordedData2(long moid, String aSystem, String [] handleArray,	TWGMonRecordingDataSink[] attributeArray, long[] timeArray)
	{
		// One command per handle, each with its own listener (see the comment in the loop). These
		// sends take no throttle permit. A send exception is only logged, and the sink for that
		// handle is not told. timeArray[index] goes into each request as that handle's start time.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.getRecordedData2: Get Recorded Data for "+aSystem+" handle count = "+handleArray.length);
    	int resultCode = 0;

		// prepare for processing each handle
		String tempClientHandle = null;
		TWGMonBsmnRecordCmd ncRCmd = null;
		IntelByteBuffer ncRCmdBuf = null;
		Command cmd = null;

		for (int index = 0; index < handleArray.length; index++) {
			// we use a listener unique to each handle so that the responses of multiple cmds
			// sent to the same dest addr are not confused
			tempClientHandle = getClientHandleFromHandle(handleArray[index]);

			// A client part that is not a decimal int throws out of the loop, and handles after it
			// are not sent.
			int tempInt = Integer.parseInt(tempClientHandle);

			// the sink for this particular attribute
            TWGMonRecordingDataSink[] attributeArrayTemp=new TWGMonRecordingDataSink[1];
            attributeArrayTemp[0]=attributeArray[index];

	        // The listener is passed to the Command constructor, and each gets a one-element sink
	        // array.
	        cmd = new Command(267L, recordedDataGrabber.new DataListener(moid, attributeArrayTemp));
			ncRCmd = new TWGMonBsmnRecordCmd(timeArray[index], tempInt);
			ncRCmdBuf = ncRCmd.getIntelByteBuffer();
			cmd.AddInputParm(ncRCmdBuf.GetBuffer());

			// set up our addressing properly
			cmd.SetDestinationAddress(aSystem + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);

			// All handles in the batch use the same moid timeout.
			int cmdTimeout = getCmdTimeOut(moid);
			cmd.SetTimeOut(cmdTimeout);

			try {
				dataServiceNode.SendAsynchCommand(cmd);
			}
			catch (ServiceNodeClosedException e)        {
        		TWGRas.error(512L, "TWGMonBsmnSubSys.getRecordedData2: Service Node Closed Exception",e);
                this.serviceNodeFunctioning = false;
			}
			catch (ServiceNodeException e)        {
        		TWGRas.error(512L, "TWGMonBsmnSubSys.getRecordedData2: Service Node Exception",e);
                this.serviceNodeFunctioning = false;
			}
			catch (InterruptedException e)        {
        		TWGRas.error(512L, "TWGMonBsmnSubSys.getRecordedData2: Interrupted Exception",e);
        	}

			// cleanup before looping again, if we're not done
			// The results come via a different thread.
			tempClientHandle = null;
			ncRCmd = null;
			ncRCmdBuf = null;
			cmd = null;

		}

		// all work done
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L, "Exiting TWGMonBsmnSubSys.getRecordedData2: SendAsynchCommand() with resultCode="+resultCode);

    	return resultCode;

    } // end getRecordedData2()

    /**
     * stopRecording - records until stopped
     * @param handleArray are the handle to the attribute, one per handle
     * @param resultArray are the corresponding rc's, one per handle, after call
     *      is made.
     * @return the return code
     */
    @Override
    public int stopRecording(String[] handleArray, int[] resultArray)
    {
		// Synchronous stop of recording, one blocking command per handle, mapped as in
		// startRecording. A send exception leaves resultArray[index] as the caller passed it. The
		// return value is always 0.
		if (TWGRas.isDebugEnabled(512L))
            TWGRas.entry(512L, "Entering TWGMonBsmnSubSys.stopRecording: Stop recording ");

		int resultCode = 0;

		// process each handle
		String tempHandle = null;
		String tempAddress = null;
		String tempClientHandle = null;
		Command cmd = null;
		TWGMonBsmnRecordCmd ncRCmd = null;
		IntelByteBuffer ncRCmdBuf = null;
		IntelByteBuffer ncRCmdRspBuf = null;
		TWGMonBsmnRecordCmd ncRCmdRsp = null;

		for(int index = 0; index < handleArray.length; index++) {
			tempHandle = handleArray[index];

			if (isNcHandle(tempHandle)) {
				tempAddress = getAddressFromHandle(tempHandle);
				tempClientHandle = getClientHandleFromHandle(tempHandle);

				//convert the integer to a byte type in IntelByteBuffer at the last moment before asking
				//for this request to be formatted for sending to the client
				int tempInt = Integer.parseInt(tempClientHandle);

				cmd = new Command(266L);
				ncRCmd = new TWGMonBsmnRecordCmd(tempInt);
		        ncRCmdBuf = ncRCmd.getIntelByteBuffer();
				cmd.AddInputParm(ncRCmdBuf.GetBuffer());

				// set up our addressing properly
				cmd.SetDestinationAddress(tempAddress + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);

				// The timeout is looked up and grown through the moid in the handle.
				cmd.SetTimeOut(getCmdTimeOut(tempHandle) );

                try {
					dataServiceNode.SendCommand(cmd);

					if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() == 1) ) {
						// client properly interpreted request and provided a valid response
						ncRCmdRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
						ncRCmdRsp = new TWGMonBsmnRecordCmd(ncRCmdRspBuf);
						int ncRC = ncRCmdRsp.getRC();

						if (ncRC == 0) {
							resultArray[index] = 0;
                        }
						else if (ncRC == 8){
							resultArray[index] = 16;
						}
						else {
							resultArray[index] = 1;
						}

						if (TWGRas.isDebugEnabled(512L))
							TWGRas.debug(512L, "TWGMonBsmnSubSys.stopRecording() returning resultCmd rc="+resultArray[index]);

					} // end if SUCCESS and enough response items
		            else
		            if (cmd.ReturnCode() == 4294901762L ) {
	            		TWGRas.debug(512L,"TWGMonBsmnSubSys.stopRecording: received CMDRET_SEND_TIMEOUT");
	            		resultArray[index] = 13;
	            		incrementCmdTimeOut(tempHandle);
	        		} // end if cmd timedout
            		else
		            if (cmd.ReturnCode() == 4294901761L ) {
	            		if (TWGRas.isDebugEnabled(512L))
							TWGRas.debug(512L,"TWGMonBsmnSubSys.stopRecording: received CMDRET_SECURE_FAIL");
                		resultArray[index] = 30;
            		} // end if cmd failed security
					else {
						// log it and forget it now
    					TWGRas.debug(512L,"TWGMonBsmnSubSys.stopRecording: ERROR - incorrect response received.  cmd.ReturnCode() ="+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms());
	        			resultArray[index] = 1;
    				}
                }
                catch (ServiceNodeClosedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.stopRecording: Service Node Closed Exception",e);
                        this.serviceNodeFunctioning = false;
                }
                catch (ServiceNodeException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.stopRecording: Service Node Exception",e);
                        this.serviceNodeFunctioning = false;
                }
                catch (InterruptedException e)        {
            		    TWGRas.error(512L, "TWGMonBsmnSubSys.stopRecording: Interrupted Exception",e);
        		}
			} else { // if its not a NC handle
				resultArray[index] = 4;
			}

			tempHandle = null;
			tempAddress = null;
			tempClientHandle = null;
			cmd = null;
			ncRCmd = null;
			ncRCmdBuf = null;
			ncRCmdRspBuf = null;
			ncRCmdRsp = null;
		} // end for each handle

	    if (TWGRas.isDebugEnabled(512L))
            TWGRas.exit(512L,"Exiting TWGMonBsmnSubSys.stopRecording: Stop recording returning resultCode="+resultCode);

    	return resultCode;
    } // end stopRecording()

    /**
     * setThreshold - sets the desired threshold for the passed path and MO
     * @param pathInfo determines what threshold path to update
     * @param tInfo contains threshID string the threshold state info (interval, timeframe, value, etc)
     * @param mObjectID determines which agent instance to set the threshold at
     * @return the return code
     */
    @Override
    public int setThreshold(TWGMonAttributePath pathInfo, TWGMonThreshold tInfo, long mObjectID)
    {
		// Synchronous set on the thresholds node. Results: 0 on success; 19 for a path not rooted
		// at "Director Agent" or native 7; 21 for native 4; 20 when the address cannot be found or
		// parsed; 13 for a send timeout; 30 for a security failure; 1 for unique ID failures,
		// other codes and send exceptions.
		if (TWGRas.isDebugEnabledH(512L))
            TWGRas.entryH(512L, "TWGMonBsmnSubSys.setThreshold() entered with threshId="+tInfo.getThreshID()+", path="+pathInfo.toString());

		int resultCode = 1;

    	// if its not a NC path, reject it
	    if (!this.isRoot(pathInfo.getPathAtLevel(0)) )
    	{
            resultCode = 19;
            return resultCode;
        }

        Command cmd = new Command(261L);
		// The path is encoded in the threshold's own locale, while delete, list and independent
		// commands always use "en".
		TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(pathInfo, tInfo.getLocaleAsString());
		IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
		cmd.AddInputParm(ncPathBuf.GetBuffer());

        // identify the server to the client by passing it the server unique ID
		byte[] sUID = null;
		try {
			// The same local unique ID is sent by deleteThresholdID and getThresholdIDs.
			sUID = TWGMonBsmnServiceNode.LocalUniqueID();
		}
		catch (BadServiceNodeImplException bsnie) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.setThreshold: Unable to get Server Unique ID, moid="+mObjectID+" path="+pathInfo+" BadServiceNodeImplException Exception", bsnie);
            resultCode = 1;
            return resultCode;
		}
		catch (ServiceNodeException sne) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.setThreshold: Unable to get Server Unique ID, moid="+mObjectID+" path="+pathInfo+" ServiceNodeException Exception", sne);
            resultCode = 1;
            return resultCode;
		}

    	// set up the threshold parameter for sending to the Bossman Client
       	long agentVer = 0;
       	DataValue dv;
       	// Only change-based thresholds carry the agent version. Otherwise, or when the engine
       	// returns null, 0 is sent.
       	if (tInfo.getChangeBased() == true) {
       		dv = attributeServer.getAttributeInfoForMO(mObjectID,"NativeMO.agentVer");
 			if (dv != null) {
 				TWGLong l = new TWGLong();
 				// The attribute must be a TWGLong, or the ClassCastException escapes this method.
 				l = (TWGLong) dv;
 				agentVer = l.getValue();
 				if (TWGRas.isDebugEnabledH(512L))
 					TWGRas.debugH(512L, "TWGMonBsmnSubSys.setThreshold: Engine return agent version = " + agentVer);
			}
            else {
		 		TWGRas.debug(512L, "TWGMonBsmnSubSys.setThreshold() Engine returned NULL for the Agent Version.");
		  	}
     	}

		TWGMonBsmnThreshold ncThresh = new TWGMonBsmnThreshold(tInfo, mObjectID, sUID, agentVer);
		IntelByteBuffer ncThreshBuf = ncThresh.getIntelByteBuffer();
		cmd.AddInputParm(ncThreshBuf.GetBuffer());

		// OK, finished all the data bundling for the outgoing request, address it
		if (TWGRas.isDebugEnabledH(512L))
            TWGRas.debugH(512L, "TWGMonBsmnSubSys.setThreshold: getting address info for passed in mOID");

        String ipcPath = null;
        byte[]addrInfo = addressServer.getAddressInfoForMO(mObjectID);
		if(addrInfo != null) {
	        TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();

    		try {
				tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
				ipcPath = tmp.getIPCPath();

				// fall back to asking the engine for the current address
				if (ipcPath == null) {
					ipcPath = this.getCurrentIPCPath(mObjectID);
					}
                if (TWGRas.isDebugEnabledH(512L))
                   TWGRas.debugH(512L, "TWGMonBsmnSubSys.setThreshold: Get Moid Address - Moid =" + mObjectID + " IPC addr=" + ipcPath);

                cmd.SetDestinationAddress(ipcPath + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);
				cmd.SetTimeOut(getCmdTimeOut(mObjectID));

				// Stays 1 until a valid response has been parsed.
				resultCode = 1;

			} catch (AddressEntryFormatException aefx) {
        		if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonBsmnSubSys.setThreshold: moid="+mObjectID+" path="+pathInfo+" Unable to do AddressEntryFormat Exception", aefx);
				resultCode = 20;
        		return resultCode;
			}
		}
 		else {
			TWGRas.debug(512L, "TWGMonBsmnSubSys.setThreshold: Unable to do get address blob from server for moid="+mObjectID+" path="+pathInfo);
			resultCode = 20;
    		return resultCode;
		}

        try {
			if (TWGRas.isDebugEnabledH(512L))
               TWGRas.debugH(512L, "TWGMonBsmnSubSys.setThreshold: Send command to targeted system");
			this.thresholdsServiceNode.SendCommand(cmd);
			// Exactly one output parm, the threshold ID record.
			if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() == 1) ) {
				// client properly interpreted request and provided a valid response
				IntelByteBuffer ncThreshIDBuf = new IntelByteBuffer(cmd.OutputParm(0));
				TWGMonBsmnThresholdId ncThreshID = new TWGMonBsmnThresholdId(ncThreshIDBuf);
				int ncRC = ncThreshID.getRC();

                // set proper return code from native rc
				if (ncRC == 0) {
					resultCode = 0;
                }
				else if (ncRC == 7){
					resultCode = 19;
                }
                else if (ncRC == 4) {
					resultCode = 21;
                }
				else {
					resultCode = 1;
				}
				if (TWGRas.isDebugEnabledH(512L))
                    TWGRas.debugH(512L, "TWGMonBsmnSubSys.setThreshold: returning resultCode=" + resultCode);

	        }
	        else
            if (cmd.ReturnCode() == 4294901762L ) {
        		TWGRas.debug(512L,"TWGMonBsmnSubSys.setThreshold: received CMDRET_SEND_TIMEOUT for moid="+mObjectID+" path="+pathInfo);
        		resultCode = 13;
        		incrementCmdTimeOut(mObjectID);
        	}
    		else
            if (cmd.ReturnCode() == 4294901761L ) {
        		if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L,"TWGMonBsmnSubSys.setThreshold: received CMDRET_SECURE_FAIL");
        		resultCode = 30;
    		}
			else {
				// we got a bad result, or bad # response items
				TWGRas.debug(512L,"TWGMonBsmnSubSys.setThreshold: ERROR - incorrect response received. cmd.ReturnCode() = "+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms()+" moid="+mObjectID+" path="+pathInfo);
			}

        }
        catch (ServiceNodeClosedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.setThreshold: Service Node Closed Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (ServiceNodeException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.setThreshold: Service Node Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (InterruptedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.setThreshold: Interrupted Exception",e);
        }

	    if (TWGRas.isDebugEnabledH(512L))
            TWGRas.exitH(512L,"Exiting TWGMonBsmnSubSys.setThreshold");

    	return resultCode;
    } // end setThreshold()


    /**
     * deleteThresholdID - deletes a threshold with the specified threshID
     * @param pathInfo determines what threshold path to delete from
     * @param tInfo contains the threshold ID to delete
     * @param mObjectID determines which agent instance to delete this threshold from
     * @return the return code
     */
    @Override
    public int deleteThresholdID(TWGMonAttributePath pathInfo, TWGMonThresholdId tInfo, long mObjectID)
    {
		// Synchronous delete on the thresholds node. Results: 0 on success; 19 for a non-root path
		// or native 7; 20 when there is no usable address; 13 for a send timeout; 30 for a
		// security failure; 1 for everything else, including native codes other than 0 and 7.
		if (TWGRas.isDebugEnabledH(512L))
            TWGRas.entryH(512L, "TWGMonBsmnSubSys.deleteThresholdID() entered with threshId="+tInfo.getThreshID()+", path="+pathInfo.toString());

		int resultCode = 1;

    	// if its not a NC path, reject it
	    if (!this.isRoot(pathInfo.getPathAtLevel(0)) )
    	{
            resultCode = 19;
            return resultCode;
        }

        // create a command informing the other system what to delete
        Command cmd = new Command(264L);
		// Always "en", whatever the threshold's locale.
		TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(pathInfo, "en");
		IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
		cmd.AddInputParm(ncPathBuf.GetBuffer());

        // identify the server to the client by passing it the server unique ID
		byte[] sUID = null;
		try {
			sUID = TWGMonBsmnServiceNode.LocalUniqueID();
		}
		catch (BadServiceNodeImplException bsnie) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.deleteThresholdID: Unable to get Server Unique ID, moid="+mObjectID+" path="+pathInfo+" BadServiceNodeImplException Exception", bsnie);
            resultCode = 1;
            return resultCode;
		}
		catch (ServiceNodeException sne) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.deleteThresholdID: Unable to get Server Unique ID, moid="+mObjectID+" path="+pathInfo+" ServiceNodeException Exception", sne);
            resultCode = 1;
            return resultCode;
		}

		TWGMonBsmnThresholdId ncThreshId = new TWGMonBsmnThresholdId(tInfo, sUID);
		IntelByteBuffer ncThreshIdBuf = ncThreshId.getIntelByteBuffer();
		cmd.AddInputParm(ncThreshIdBuf.GetBuffer());

		if (TWGRas.isDebugEnabledH(512L))
           TWGRas.debugH(512L, "TWGMonBsmnSubSys.deleteThresholdID: getting address info for passed in mOID");

        String ipcPath = null;
        byte[]addrInfo = addressServer.getAddressInfoForMO(mObjectID);

		if(addrInfo != null)
        {
	        TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();
    		try {
				tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
				ipcPath = tmp.getIPCPath();

				// fall back to asking the engine for the current address
				if (ipcPath == null) {
					ipcPath = this.getCurrentIPCPath(mObjectID);
				}

        		// Unlike the other senders, this method checks the IPC path and rejects a null or
        		// empty one with 20 before sending.
        		if ( (ipcPath == null) || (ipcPath.length() == 0) ) {
					resultCode = 20;
					TWGRas.debug(512L, "TWGMonBsmnSubSys.deleteThresholdID() received a NULL address for moid="+mObjectID);
					// release storage of loop variables
					ipcPath = null;
					addrInfo = null;
					cmd = null;
					ncPath = null;
					ncPathBuf = null;
					ncThreshId = null;
					ncThreshIdBuf = null;
            		return resultCode;
				}
				else {
                    if (TWGRas.isDebugEnabledH(512L)) {
					   TWGRas.debugH(512L, "TWGMonBsmnSubSys.deleteThresholdID: Get Moid Address - Moid =" + mObjectID + " IPC addr=" + ipcPath);
                    }

                    cmd.SetDestinationAddress(ipcPath + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);
					cmd.SetTimeOut(getCmdTimeOut(mObjectID));
                    resultCode = 1;
                }

    		} catch (AddressEntryFormatException aefx) {
    			if (TWGRas.isDebugEnabled(512L))
    				TWGRas.debug(512L, "TWGMonBsmnSubSys.deleteThresholdID: moid="+mObjectID+" path="+pathInfo+" Unable to do AddressEntryFormat Exception", aefx);
                resultCode = 20;
                return resultCode;
            }
		} else {
			TWGRas.debug(512L, "TWGMonBsmnSubSys.deleteThresholdID: moid="+mObjectID+" path="+pathInfo+" Unable to do get address blob from server");
			resultCode = 20;
    		return resultCode;
		}

        try {
			if (TWGRas.isDebugEnabledH(512L))
               TWGRas.debugH(512L, "TWGMonBsmnSubSys.deleteThresholdID: Send command to targeted system");

			this.thresholdsServiceNode.SendCommand(cmd);

			// Native codes other than 0 and 7 leave resultCode at 1.
			if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() == 1) ) {
						// client properly interpreted request and provided a valid response
						IntelByteBuffer ncThreshIDBuf = new IntelByteBuffer(cmd.OutputParm(0));
						TWGMonBsmnThresholdId ncThreshID = new TWGMonBsmnThresholdId(ncThreshIDBuf);
						int ncRC = ncThreshID.getRC();

                        // set proper return code from native rc
						if (ncRC == 0) {
							resultCode = 0;
                        }
						else if (ncRC == 7){
							resultCode = 19;
                        }

						if (TWGRas.isDebugEnabledH(512L))
                            TWGRas.debugH(512L, "TWGMonBsmnSubSys.deleteThresholdID: returning resultCode=" + resultCode);

				        ncThreshID = null;
                        ncThreshIDBuf = null;
	        } else
            if (cmd.ReturnCode() == 4294901762L ) {
        		TWGRas.debug(512L,"TWGMonBsmnSubSys.deleteThresholdID: received CMDRET_SEND_TIMEOUT for moid="+mObjectID+" path="+pathInfo);
        		resultCode = 13;
        		incrementCmdTimeOut(mObjectID);
        	} else
    		if (cmd.ReturnCode() == 4294901761L ) {
        		if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L,"TWGMonBsmnSubSys.deleteThresholdID: received CMDRET_SECURE_FAIL");
        		resultCode = 30;
    		}
			else {
					// we got a bad result, or bad # response items
					TWGRas.debug(512L,"TWGMonBsmnSubSys.deleteThresholdID: ERROR - incorrect response received. cmd.ReturnCode() = "+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms()+" moid="+mObjectID+" path="+pathInfo);
			}
        }
        catch (ServiceNodeClosedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.deleteThresholdID: Service Node Closed Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (ServiceNodeException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.deleteThresholdID: Service Node Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (InterruptedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.deleteThresholdID: Interrupted Exception",e);
        }

        ipcPath = null;
		addrInfo = null;
		cmd = null;
		ncPath = null;
		ncPathBuf = null;
		ncThreshId = null;
		ncThreshIdBuf = null;

	    if (TWGRas.isDebugEnabledH(512L))
           TWGRas.exitH(512L, "Exiting TWGMonBsmnSubSys.deleteThresholdID");

    	return resultCode;
    } // end deleteThresholdID()


    /**
     * getThresholdIDs - returns a vector of threshID and threshCTAD objects
     * @param pathInfo of where to get the list of threshold IDs for
     * @param mObjectID determines which agent instance to get current threshold IDs from
     * @param threshIDs is a Vector of threshID and threshCTAD objects
     * @return the return code
     */
    @Override
    public int getThresholdIDs(TWGMonAttributePath pathInfo, long mObjectID, Vector threshIDs)
    {
    	// Appends to threshIDs without clearing it. Records whose native code is not 0 are
    	// skipped, so 0 can be returned with nothing added. Results 19, 20, 13, 30 and 1 follow
    	// the other threshold methods.
    	int resultCode = 1;

		Command cmd = null;
		TWGMonBsmnAttributePath ncPath = null;
		IntelByteBuffer ncPathBuf = null;
		byte[] sUID = null;
		TWGMonBsmnThresholdId ncThreshId = null;
		IntelByteBuffer ncThreshIdBuf = null;
		String ipcPath = null;
		byte[]addrInfo = null;
    	TWGNativeAddressEntryShadow tempShadow = null;

    	// if its not a NC path, reject it
	    if (!this.isRoot(pathInfo.getPathAtLevel(0)) ) {
		    resultCode = 19;
            return resultCode;
        }

        // create a command asking the other system for its threshold IDs
        cmd = new Command(263L);
		ncPath = new TWGMonBsmnAttributePath(pathInfo, "en");
		ncPathBuf = ncPath.getIntelByteBuffer();
		cmd.AddInputParm(ncPathBuf.GetBuffer());

        // identify the server to the client by passing it the server unique ID
		try {
			sUID = TWGMonBsmnServiceNode.LocalUniqueID();
		}
		catch (BadServiceNodeImplException bsnie) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.getThresholdIDs: Unable to get Server Unique ID, moid="+mObjectID+" path="+pathInfo+" BadServiceNodeImplException Exception", bsnie);
            resultCode = 1;
            return resultCode;
		}
		catch (ServiceNodeException sne) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.getThresholdIDs: Unable to get Server Unique ID, moid="+mObjectID+" path="+pathInfo+" ServiceNodeException Exception", sne);
            resultCode = 1;
            return resultCode;
		}

		// The request carries only the local unique ID after the path.
		ncThreshId = new TWGMonBsmnThresholdId(sUID);
		ncThreshIdBuf = ncThreshId.getIntelByteBuffer();
		cmd.AddInputParm(ncThreshIdBuf.GetBuffer());

        addrInfo = addressServer.getAddressInfoForMO(mObjectID);
		if(addrInfo != null) {
	        tempShadow = new TWGNativeAddressEntryShadow();
    		try {
				tempShadow.initAddressEntry(addrInfo, 0, addrInfo.length);
				ipcPath = tempShadow.getIPCPath();

				// fall back to asking the engine for the current address
				if (ipcPath == null) {
					ipcPath = this.getCurrentIPCPath(mObjectID);
				}

                if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getThresholdIDs: Get Moid Address - Moid =" + mObjectID + " IPC addr=" + ipcPath);
				}

                cmd.SetDestinationAddress(ipcPath + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);
				cmd.SetTimeOut(getCmdTimeOut(mObjectID));

    			resultCode = 1;

    		} catch (AddressEntryFormatException aefx) {
    			if (TWGRas.isDebugEnabled(512L))
    			{
					TWGRas.debug(512L, "TWGMonBsmnSubSys.getThresholdIDs: Unable to do AddressEntryFormat moid="+mObjectID+" path="+pathInfo+" IPC addr="+ipcPath+" Exception=", aefx);
    			}
                resultCode = 20;
                return resultCode;
			}
		}
 		else {
            if (TWGRas.isDebugEnabled(512L))
 			{
				TWGRas.debug(512L, "TWGMonBsmnSubSys.getThresholdIDs: Unable to do get address blob from server moid="+mObjectID+" path="+pathInfo);
 			}
            resultCode = 20;
    		return resultCode;
		}

        try {
			this.thresholdsServiceNode.SendCommand(cmd);
			if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() >= 1) )
            {
				IntelByteBuffer ncPListBuf = new IntelByteBuffer(cmd.OutputParm(0));
				TWGMonBsmnParmList ncPList = new TWGMonBsmnParmList(ncPListBuf);
				int members = ncPList.getItemCount();
                resultCode = 0;

                // add all the threshIDs into the vector
				if (members > 0) {
					IntelByteBuffer ncThreshIDBuf = null;
					TWGMonBsmnThresholdId ncThreshID = null;
					TWGMonThresholdId threshID = null;

					// Runs from 1 to members inclusive, because parm 0 is the list. members comes
					// from the client and must not exceed the output parms present.
					for (int i = 1; i <= members; i++) {
						ncThreshIDBuf = new IntelByteBuffer(cmd.OutputParm(i));
						ncThreshID = new TWGMonBsmnThresholdId(ncThreshIDBuf);
						if (ncThreshID.getRC() == 0) {
							threshID = new TWGMonThresholdId(ncThreshID.getThreshID(), ncThreshID.getThreshCTAD());
							threshIDs.addElement(threshID);
						}

						// clear reference to thresholds temp
						ncThreshIDBuf = null;
						ncThreshID = null;
						threshID = null;
					}
				}
				ncPListBuf = null;
				ncPList = null;

				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getThresholdIDs: found " + members + " items and returning resultCode=" + resultCode);
			}
	        else
            if (cmd.ReturnCode() == 4294901762L ) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getThresholdIDs: received CMDRET_SEND_TIMEOUT");
        		resultCode = 13;
        		incrementCmdTimeOut(mObjectID);

            } // end else if cmd timedout waiting for client to execute it
            else
            if (cmd.ReturnCode() == 4294901761L ) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getThresholdIDs: received CMDRET_SECURE_FAIL");
        		resultCode = 30;

            } // end else if cmd failed security
            else
			{
				resultCode = 1;
				// we got a bad result, or bad # response items
				TWGRas.debug(512L,"TWGMonBsmnSubSys.getThresholdIDs: ERROR - incorrect response received. cmd.ReturnCode() = "+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms()+" moid="+mObjectID+" path="+pathInfo);
			}
        }
        catch (ServiceNodeClosedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.getThresholdIDs: Service Node Closed Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (ServiceNodeException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.getThresholdIDs: Service Node Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (InterruptedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.getThresholdIDs: Interrupted Exception",e);
        }

		// release storage of loop variables
		cmd = null;
		ncPath = null;
		ncPathBuf = null;
		sUID = null;
		ncThreshId = null;
		ncThreshIdBuf = null;
		ipcPath = null;
		addrInfo = null;
    	tempShadow = null;

    	return resultCode;
    } // end getThresholdIDs()


    /**
     * getDefaultThresholdPaths - returns a vector of symbolic TWGMonAttributePath objects and
     * 			the matching gui TWGMonAttributePath objects to help guide in the GUI
     * @param mObjectID determines which agent instance to get the default paths from
     * @param symPaths is a Vector of symbolic TWGMonAttributePath objects
     * @param guiPaths is a Vector of gui TWGMonAttributePath objects
     * @return the return code
     */
    @Override
    public int getDefaultThresholdPaths(long mObjectID, Vector symPaths, Vector guiPaths)
    {
    	// Asks the client for its default threshold paths. The request is an empty parm list plus
    	// an empty path, which the client fills with its own root. Results go into symPaths and
    	// guiPaths, which are appended to, not cleared.
    	if (TWGRas.isDebugEnabledH(512L))
            TWGRas.entryH(512L, "TWGMonBsmnSubSys.getDefaultThreshold() entered with moid="+mObjectID);

    	int resultCode = 1;

		Command cmd = null;
		String ipcPath = null;
		byte[]addrInfo = null;
    	TWGNativeAddressEntryShadow tempShadow = null;

    	// prepare the command to get the list of default paths
    	cmd = new Command(271L);
		TWGMonBsmnParmList ncPListOut = new TWGMonBsmnParmList(0);
		IntelByteBuffer ncPListOutBuf = ncPListOut.getIntelByteBuffer();
		cmd.AddInputParm(ncPListOutBuf.GetBuffer());

		// create a null path for client to fill in its own root, locale doesn't matter
		TWGMonAttributePath attribPathOut = new TWGMonAttributePath();
        // The locale of this empty path is not used by the client, so the JVM default is enough.
        TWGMonBsmnAttributePath ncPathOut = new TWGMonBsmnAttributePath(attribPathOut, Locale.getDefault());
        IntelByteBuffer ncPathOutBuf = ncPathOut.getIntelByteBuffer();
		cmd.AddInputParm(ncPathOutBuf.GetBuffer());

        // get the address of the agent
		addrInfo = addressServer.getAddressInfoForMO(mObjectID);
		if(addrInfo != null) {
	        tempShadow = new TWGNativeAddressEntryShadow();
    		try {
				tempShadow.initAddressEntry(addrInfo, 0, addrInfo.length);
				ipcPath = tempShadow.getIPCPath();

				// fall back to asking the engine for the current address
				if (ipcPath == null) {
					ipcPath = this.getCurrentIPCPath(mObjectID);
				}

                if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getDefaultThresholds: Get Moid Address - Moid =" + mObjectID + " IPC addr=" + ipcPath);
				}

                cmd.SetDestinationAddress(ipcPath + TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX);
				cmd.SetTimeOut(getCmdTimeOut(mObjectID));

    			resultCode = 1;

    		} catch (AddressEntryFormatException aefx) {
    			if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonBsmnSubSys.getDefaultThresholds:  moid=" + mObjectID + " IPC addr=" + ipcPath + " Unable to do AddressEntryFormat Exception", aefx);
                resultCode = 20;
                return resultCode;
			}
		}
 		else {
			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonBsmnSubSys.getDefaultThresholds:  moid=" + mObjectID + " Unable to do get address blob from server");
            resultCode = 20;
    		return resultCode;
		}

        try {
			this.thresholdsServiceNode.SendCommand(cmd);

			if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() >= 1) ) {
				// create an object around returned server object structure
				IntelByteBuffer ncPListInBuf = new IntelByteBuffer(cmd.OutputParm(0));
				TWGMonBsmnParmList ncPListIn = new TWGMonBsmnParmList(ncPListInBuf);
				int members = ncPListIn.getItemCount();
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getDefaultThresholdPaths() NumOutputParms=" + cmd.NumOutputParms() + ", parmList members=" + members);
                }

                resultCode = 0;

                // recreate each TWGMonAttributePath and add each to the container for return,
                // the responses alternate between symbolic and gui paths
				if (members > 0) {
					IntelByteBuffer ncPathBuf = null;
					TWGMonBsmnAttributePath ncPath = null;
					TWGMonAttributePath tmpPath = null;
					boolean bGuiPath = false;

					// Records alternate symbolic then GUI. Example: sym, gui, sym gives symPaths 2
					// entries and guiPaths 1, and the result is 17. A record that yields a null
					// path is skipped without switching, so the next record takes its role.
					for (int i = 1; i <= members; i++) {
						if (TWGRas.isDebugEnabledH(512L)) {
							TWGRas.debugH(512L, "TWGMonBsmnSubSys.getDefaultThresholdPaths() recreating output parm " + i);
                        }
						ncPathBuf = new IntelByteBuffer(cmd.OutputParm(i));
						ncPath = new TWGMonBsmnAttributePath(bGuiPath, ncPathBuf);
						tmpPath = ncPath.getPath();
						if (tmpPath != null) {
							if (bGuiPath == false) {
								symPaths.addElement(tmpPath);
								bGuiPath = true;
							}
							else {
								guiPaths.addElement(tmpPath);
								bGuiPath = false;
							}
						}

						ncPathBuf = null;
						ncPath = null;
						tmpPath = null;
					}

					// a symbolic path without a matching guiPath means the list is corrupt
					if (bGuiPath == true)
						resultCode = 17;
				}

				ncPListInBuf = null;
				ncPListIn = null;

				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getDefaultThresholds: found " + members + " items and returning resultCode=" + resultCode);
			}
	        else
            if (cmd.ReturnCode() == 4294901762L ) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getDefaultThresholds: received CMDRET_SEND_TIMEOUT");
        		resultCode = 13;
        		incrementCmdTimeOut(mObjectID);

            } // end else if cmd timedout waiting for client to execute it
            else
            if (cmd.ReturnCode() == 4294901761L ) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getDefaultThresholds: received CMDRET_SECURE_FAIL");
        		resultCode = 30;

            } // end else if cmd failed security
            else
			{
				resultCode = 1;
				// we got a bad result, or bad # response items
				TWGRas.debug(512L,"TWGMonBsmnSubSys.getDefaultThresholds: ERROR - incorrect response received. cmd.ReturnCode() = "+Command.ReturnCodeToString(cmd.ReturnCode())+" cmd.NumOutputParms() ="+cmd.NumOutputParms()+" moid="+mObjectID);
			}
        }
        catch (ServiceNodeClosedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.getDefaultThresholds: Service Node Closed Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (ServiceNodeException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.getDefaultThresholds: Service Node Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (InterruptedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.getDefaultThresholds: Interrupted Exception",e);
        }

		// release storage of loop variables
		cmd = null;
		ncPListOut = null;
		ncPListOutBuf = null;
		ipcPath = null;
		addrInfo = null;
    	tempShadow = null;

		if (TWGRas.isDebugEnabledH(512L))
           TWGRas.exitH(512L, "Exiting TWGMonBsmnSubSys.getDefaultThresholds");

    	return resultCode;
    } // end getDefaultThresholdPaths()


    /**
     * sendIndepCmd - sends an independent command to the specified MO
     * @param pathInfo determines what independent command to send to the
     * 		specified MO
     * @param indepCmd contains the info needed to format the independent command
     * @param mObjectID determines the specified MO to send the independent
     *		command to
     * @return the TWGMonIndepCmd structure with the rc and its native specific
     *		data array reset with the information retreived from the specified MO
     */
    @Override
    public TWGMonIndepCmd sendIndepCmd(TWGMonAttributePath pathInfo, TWGMonIndepCmd indepCmd, long mObjectID)
    {
        // Returns a new TWGMonIndepCmd, and the passed indepCmd is not changed. Its rc starts at
        // 1, and its data array is copied only when the client returns native 0. The other results
        // are 19 for a non-root path or native 7, 20 for address failures, 13 for a send timeout,
        // and 30 for a security failure.
        if (TWGRas.isDebugEnabled(512L))
        {
			TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd() entered");
			TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd() moid="+mObjectID+" pathinfo="+pathInfo.toString());
        }

    	TWGMonIndepCmd resultCmd = new TWGMonIndepCmd();
    	resultCmd.setRC(1);

    	if (!this.isRoot(pathInfo.getPathAtLevel(0)) )
    	{
			TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd() passed an invalid path");
            resultCmd.setRC(19);
            return resultCmd;
        }

		Command cmd = new Command(269L);
		// Always "en".
		TWGMonBsmnAttributePath ncPath = new TWGMonBsmnAttributePath(pathInfo, "en");
		IntelByteBuffer ncPathBuf = ncPath.getIntelByteBuffer();
		cmd.AddInputParm(ncPathBuf.GetBuffer());

        // identify the server to the client by passing it the server unique ID
		byte[] sUID = null;
		try {
			sUID = TWGMonBsmnServiceNode.LocalUniqueID();
		}
		catch (BadServiceNodeImplException bsnie) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.getThresholdIDs: Unable to get Server Unique ID, BadServiceNodeImplException Exception", bsnie);
            resultCmd.setRC(1);
            return resultCmd;
		}
		catch (ServiceNodeException sne) {
       	    TWGRas.error(512L, "TWGMonBsmnSubSys.getThresholdIDs: Unable to get Server Unique ID, ServiceNodeException Exception", sne);
            resultCmd.setRC(1);
            return resultCmd;
		}

        TWGMonBsmnIndepCmd ncIndepCmd = new TWGMonBsmnIndepCmd(indepCmd, sUID);
		IntelByteBuffer ncIndepCmdBuf = ncIndepCmd.getIntelByteBuffer();
		cmd.AddInputParm(ncIndepCmdBuf.GetBuffer());

        String ipcPath = null;
        byte[]addrInfo = addressServer.getAddressInfoForMO(mObjectID);
		if(addrInfo != null)
        {
	        TWGNativeAddressEntryShadow tmp = new TWGNativeAddressEntryShadow();
			try
            {
				tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
				ipcPath = tmp.getIPCPath();

				// fall back to asking the engine for the current address
				if (ipcPath == null) {
					ipcPath = this.getCurrentIPCPath(mObjectID);
				}

                if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd: Get Moid Address - Moid =" + mObjectID + " IPC addr=" + ipcPath);
                }

                // The suffix is appended to ipcPath itself, so from here on it holds the full
                // destination.
                ipcPath += TWGMonBsmnSubSys.NC_MONBASE_ADDRESS_SUFFIX;

				cmd.SetDestinationAddress(ipcPath);
				cmd.SetTimeOut(getCmdTimeOut(mObjectID));

    		} catch (AddressEntryFormatException aefx) {
        		if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd: Unable to do AddressEntryFormat Exception", aefx);
    			resultCmd.setRC(20);
    			return resultCmd;
            }
		} else {
			TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd: Unable to do get address blob from server");
			resultCmd.setRC(20);
    		return resultCmd;
		}

        try {
			if (TWGRas.isDebugEnabled(512L))
               TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd: Send command to targeted system");
			this.thresholdsServiceNode.SendCommand(cmd);
			// Exactly one output parm, the independent command response.
			if ( (cmd.ReturnCode() == 0L) && (cmd.NumOutputParms() == 1) ) {
				// client properly interpreted request and provided a valid response
				IntelByteBuffer ncIndepCmdRspBuf = new IntelByteBuffer(cmd.OutputParm(0));
				TWGMonBsmnIndepCmd ncIndepCmdRsp = new TWGMonBsmnIndepCmd(ncIndepCmdRspBuf);
				int ncRC = ncIndepCmdRsp.getRC();

                // set proper return code from native rc
				if (ncRC == 0) {
					resultCmd.setDataArray(ncIndepCmdRsp.getDataArray());
					resultCmd.setRC(0);
                }
				else if (ncRC == 7){
					resultCmd.setRC(19);
                } else {
					TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd: received client RC="+ncRC);
					resultCmd.setRC(1);
				}


				ncIndepCmdRspBuf = null;
				ncIndepCmdRsp = null;

				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonBsmnSubSys.sendIndepCmd: returning resultCmd rc="+resultCmd.getRC());
	        }
	        else
            if (cmd.ReturnCode() == 4294901762L ) {
        		TWGRas.debug(512L,"TWGMonBsmnSubSys.sendIndepCmd: received CMDRET_SEND_TIMEOUT");
        		resultCmd.setRC(13);
        		incrementCmdTimeOut(mObjectID);
        	}
    		else
            if (cmd.ReturnCode() == 4294901761L ) {
        		if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L,"TWGMonBsmnSubSys.sendIndepCmd: received CMDRET_SECURE_FAIL");
        		resultCmd.setRC(30);
    		}
			else {
				// we got a bad result, or bad # response items
				TWGRas.debug(512L,"TWGMonBsmnSubSys.sendIndepCmd: ERROR - incorrect response received. cmd.ReturnCode() = "+cmd.ReturnCode()+" cmd.NumOutputParms() ="+cmd.NumOutputParms());
			}
        }
        catch (ServiceNodeClosedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.sendIndepCmd: Service Node Closed Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (ServiceNodeException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.sendIndepCmd: Service Node Exception",e);
            this.serviceNodeFunctioning = false;
        }
        catch (InterruptedException e)        {
    		TWGRas.error(512L, "TWGMonBsmnSubSys.sendIndepCmd: Interrupted Exception",e);
        }

		cmd = null;
		ncPath = null;
		ncPathBuf = null;
		ncIndepCmd = null;
		ncIndepCmdBuf = null;

		if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "Exiting TWGMonBsmnSubSys.sendIndepCmd()");

		return resultCmd;

    } // end sendIndepCmd()


    /**
     * thresholdEvent
     *
     * Passes a threshold event received from the Native Client on to the event server.
     *
     */
    public int thresholdEvent(TWGMonBsmnThresholdEvent ncEvent)
    {
    	// eventServer is nulled by shutdown, after which this call throws.
    	return TWGMonBsmnSubSys.sendThresholdEvent(ncEvent, this.eventServer);
    }


	/*
     * sendThresholdEvent
     *
     * Converts a native threshold event and reports it to the passed event sink.
     *
     */
    public static int sendThresholdEvent(TWGMonBsmnThresholdEvent ncEvent, TWGMonThresholdEventSink eventSink)
    {
		// Static, so it can report without an instance. It copies the native event field by field
		// and marks it valid. Server result 0 gives 0, 18 gives 13, and anything else gives 1.
		TWGMonThresholdEvent event = new TWGMonThresholdEvent();

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.debugH(512L, "TWGMonBsmnSubSys.thresholdEvent() received ncEvent="+ncEvent.toString());

		// copy the native alert out, perform any needed translations
		event.setThreshIDandCTAD(ncEvent.getThreshID(), ncEvent.getThreshCTAD());
		event.setDataType(ncEvent.getDataType());
		event.setAlertType(ncEvent.getAlertType());
		event.setManagedObjID(ncEvent.getManagedObjID());
		event.setActualValue(ncEvent.getActualValue());
		event.setTime(ncEvent.getTime());
		event.setEventTime(ncEvent.getEventTime());
		event.setDuration(ncEvent.getDuration());
		event.setValueString(ncEvent.getThreshValueString());
		event.setValid(true);

		// tip the server off
		int serverRC = eventSink.reportThresholdEvent(event);

		// get out
		if (serverRC == 0)
		 	return 0;

		if (serverRC == 18)
		 	return 13;

		return 1;
    }


    /**
     * nfThresholdEvent
     *
     * Called when an application that is using the subSystem for notifications
     * wants to send us a notification.
     *
     * @param nfEvent is the notification event passed to us from the
     * 		notification ID calling the function.
     */
    public int nfThresholdEvent(TWGMonBsmnNFThresholdEvent nfEvent)
    {
		// Resolves the event's NF UID to a moid with a blocking send on the helper node, on the
		// caller's thread and outside the throttle. When no moid is found, it returns 13 and
		// nothing is reported. Otherwise it reports through the static monServer, which is null
		// before construction and after shutdown: server 0 gives 0, and anything else gives 1.
		TWGMonNFThresholdEvent event = new TWGMonNFThresholdEvent();
		long mOID = -1;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.debugH(512L, "TWGMonBsmnSubSys.nfThresholdEvent: Entered with nfEvent="+nfEvent.toString());

		// copy the native alert out, perform any needed translations
		event.setTime(nfEvent.getTime());
		event.setStdAlertType(nfEvent.getStdAlertType());
		event.setAppAlertType(nfEvent.getAppAlertType());
		event.setSeverity(nfEvent.getSeverity());
		event.setAppId(nfEvent.getAppId());
		event.setText(nfEvent.getText());
		event.setParmStrings(nfEvent.getParmStrings());
		event.setLocale(nfEvent.getLocale());
		event.setGuiPath(nfEvent.getGuiPath());
		event.setSymPath(nfEvent.getSymPath());

		// retreive the MOID for the NFID
    	long lUIDs[] = new long[1];
    	// A one-element lookup, read back with getManagedObjectID(0).
    	lUIDs[0] = nfEvent.getNFUID();

    	// send the server a command to resolve the expanded nfUID to a moid
        NativeManagedObjectGetByUIDs servCMD =  new NativeManagedObjectGetByUIDs(lUIDs);

		try {
            if (TWGRas.isDebugEnabled(512L)) {
    		    TWGRas.debug(512L,"TWGMonBsmnSubSys.nfThresholdEvent: before Send command to server to resolve nfUID as hex=" + Long.toHexString(lUIDs[0]));
    		    TWGRas.debug(512L,"TWGMonBsmnSubSys.nfThresholdEvent: array length=" + lUIDs.length);
            }

            this.helperServiceNode.SendCommand(servCMD);

            if (TWGRas.isDebugEnabled(512L)) {
    			TWGRas.debug(512L,"TWGMonBsmnSubSys.nfThresholdEvent: after Send command to server with command rc=" + servCMD.ReturnCode());
            }

			if (servCMD.ReturnCode() == 0L) {
				//it worked so get the array object containing the mOID
				mOID = servCMD.getManagedObjectID(0);

				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "TWGMonBsmnSubSys.nfThresholdEvent: retrieved moid=" + mOID);
                }
			}
		}
		catch (ServiceNodeClosedException e)   {
    	    TWGRas.error(512L, "TWGMonBsmnSubSys.nfThresholdEvent: Service Node Closed Exception",e);
		}
		catch (ServiceNodeException e)  {
    	    TWGRas.error(512L, "TWGMonBsmnSubSys.nfThresholdEvent: Service Node Exception",e);
		}
		catch (InterruptedException e)  {
    	    TWGRas.error(512L, "TWGMonBsmnSubSys.nfThresholdEvent: Interrupted Exception",e);
		}

        // tack on the moid to the threshold event if it was successfully retrieved (as it must be!)
		if (mOID == -1)  {
			TWGRas.debug(512L, "TWGMonBsmnSubSys.nfThresholdEvent: Could not resolve a unique client ID to its server ID.");
			event.setValid(false);
		    return(13);
		}

		event.setMOID(mOID);

		event.setValid(true);

		// tip the server off
		int serverRC = TWGMonBsmnSubSys.monServer.reportNFThresholdEvent(event);

		// get out
		if (serverRC == 0)
        {
            return 0;
        }
		return 1;
    }

    /**
     * indepThresholdEvent
     *
     * Called when an Independent Threshold Event is received in the NC
     * client
     *
     * @param indepEvent is the independent thresholdevent passed to us from the
     * 		client via the NC
     */
    public int indepThresholdEvent(TWGMonBsmnIndepThresholdEvent indepEvent)
    {
		// Same flow as nfThresholdEvent: the UID is resolved on the helper node, 13 is returned
		// when unresolved, and a report through monServer gives 0 or 1.
		TWGMonIndepThresholdEvent event = new TWGMonIndepThresholdEvent();
		long mOID = -1;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.debugH(512L, "TWGMonBsmnSubSys.indepThresholdEvent: Entered with indepEvent="+indepEvent.toString());

		// copy the native info out, perform any needed translations
		event.setTime(indepEvent.getTime());
		event.setSeverity(indepEvent.getSeverity());
		event.setResBundle(indepEvent.getResBundle());
		event.setBundleKey(indepEvent.getBundleKey());
		event.setParmStrings(indepEvent.getParmStrings());
		event.setLocale(indepEvent.getLocale());
		event.setGuiPath(indepEvent.getGuiPath());
		event.setSymPath(indepEvent.getSymPath());

		// retrieve the MOID for the NFID
    	long lUIDs[] = new long[1];
    	lUIDs[0] = indepEvent.getNFUID();

    	// send the server a command to resolve the expanded nfUID to a moid
        NativeManagedObjectGetByUIDs servCMD =  new NativeManagedObjectGetByUIDs(lUIDs);

		try {
			if (TWGRas.isDebugEnabled(512L)) {
    			TWGRas.debug(512L,"TWGMonBsmnSubSys.indepThresholdEvent: before Send command to server to resolve nfUID as hex=" + Long.toHexString(lUIDs[0]));
    			TWGRas.debug(512L,"TWGMonBsmnSubSys.indepThresholdEvent: array length=" + lUIDs.length);
            }

            this.helperServiceNode.SendCommand(servCMD);

            if (TWGRas.isDebugEnabled(512L)) {
    			TWGRas.debug(512L,"TWGMonBsmnSubSys.indepThresholdEvent: after Send command to server with command rc=" + servCMD.ReturnCode());
            }

			if (servCMD.ReturnCode() == 0L)  {
				//it worked so get the array object containing the mOID
				mOID = servCMD.getManagedObjectID(0);

				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "TWGMonBsmnSubSys.indepThresholdEvent: retrieved moid=" + mOID);
                }
			}
		}
		catch (ServiceNodeClosedException e) {
    	    TWGRas.error(512L, "TWGMonBsmnSubSys.indepThresholdEvent: Service Node Closed Exception",e);
		}
		catch (ServiceNodeException e)    {
    	    TWGRas.error(512L, "TWGMonBsmnSubSys.indepThresholdEvent: Service Node Exception",e);
		}
		catch (InterruptedException e)    {
    	    TWGRas.error(512L, "TWGMonBsmnSubSys.indepThresholdEvent: Interrupted Exception",e);
		}

        // tack on the moid to the threshold event if it was successfully retrieved (as it must be!)
		if (mOID == -1) {
			TWGRas.debug(512L, "TWGMonBsmnSubSys.indepThresholdEvent: Could not resolve a unique client ID to its server ID.");
			event.setValid(false);
            return(13);
		}

		event.setMOID(mOID);

		event.setValid(true);

		// tip the server off
		int serverRC = TWGMonBsmnSubSys.monServer.reportIndepThresholdEvent(event);

		// get out
		if (serverRC == 0) {
			return 0;
        }

		return 1;
    }

	/*
	 * isNcHandle - checks that the handle has the form NC|moid|ipc|handle
	 */
	private boolean isNcHandle(String handleString){
		// True only for three or more dividers and a first field of exactly "NC". "NC|1|P|7"
		// passes, and so do "NC||P|7" and "NC|1|P|"; "NC|1|P" and "NCX|1|P|7" do not. The fields
		// are not checked to be numeric. A null handle throws NullPointerException.
		boolean haveNcHandle = false;
		int firstDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER);
		// Each search starts after the previous divider. A -1 at any step fails the check below.
		int secondDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, firstDivider+1);
		int thirdDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, secondDivider+1);

		if (firstDivider != -1 && secondDivider != -1 && thirdDivider != -1) {
			// this is NC type if it STARTS with NC
			if (TWGMonBsmnSubSys.HANDLE_PREFIX.equals(handleString.substring(0, firstDivider))) {
				haveNcHandle = true;
			}
		}

		return(haveNcHandle);

	} // end isNcHandle()

	/**
	 * Returns the second field, or "" when there are fewer than three dividers. The field itself
	 * can also be empty, and callers treat "" as no moid.
	 */
	String getMoidFromHandle(String handleString){

		int firstDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER);
		int secondDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, firstDivider+1);
		int thirdDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, secondDivider+1);
		String result;

		if (firstDivider != -1 && secondDivider != -1 && thirdDivider != -1) {
			result = handleString.substring(firstDivider+1, secondDivider);
		} else {
			result = "";
		}

		return(result);
	}

	/**
	 * Returns the third field, the IPC path embedded when the handle was built, or "" for a
	 * malformed handle.
	 */
	String getAddressFromHandle(String handleString){
		String result;
		// locate the dividers of the handle
		int firstDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER);
		int secondDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, firstDivider+1);
		int thirdDivider = handleString.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, secondDivider+1);

		if (firstDivider != -1 && secondDivider != -1 && thirdDivider != -1) {
			result = handleString.substring(secondDivider+1, thirdDivider);
		} else {
			result = "";
		}

		return(result);
	}

	/**
	 * Returns everything after the third divider, further dividers included. "NC|1|P|7|8" gives
	 * "7|8", which Integer.parseInt rejects.
	 */
	String getClientHandleFromHandle(String tempHandle) {
		String result;
		// locate the dividers of the handle
		int firstDivider = tempHandle.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER);
		int secondDivider = tempHandle.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, firstDivider+1);
		int thirdDivider = tempHandle.indexOf(TWGMonBsmnSubSys.HANDLE_DIVIDER, secondDivider+1);

		if (firstDivider != -1 && secondDivider != -1 && thirdDivider != -1) {
			result = tempHandle.substring(thirdDivider+1);
		} else {
			result = "";
		}

		return(result);
	} // end getClientHandleFromHandle()


	// BEGIN table maintenance methods for storing/auditing timeouts
 	// If we were already tracking this MOID, nothing will happen
	void addMoidToTimeoutTable(long moid)
	{
		// An existing entry is kept, so a timeout that has already grown is not reset when handles
		// are acquired again.
		Integer timeout;
		Object sTimeout = systemTimeouts.FindObject(moid);
 		if (sTimeout == null) {

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonBsmnSubSys.addHandleToTimeoutTable() adding moid=" + moid);

			timeout = new Integer(DEFAULT_CMD_TIMEOUT);
			systemTimeouts.InsertObject(moid, timeout);
		}

	}

	// stop tracking the timeout of the moid in the passed handle
	void removeHandleFromTimeoutTable(String tempHandle)
	{
        // A non-numeric moid field makes new Long throw NumberFormatException out of this method.
        String moidStr = getMoidFromHandle(tempHandle);
        if (!moidStr.equals("")){
					Long tempMoid = new Long(moidStr);
					long moid = tempMoid.longValue();
					Object sTimeout = systemTimeouts.RemoveObject(moid);

        	    if (sTimeout != null) {
					if (TWGRas.isDebugEnabled(512L))
						TWGRas.debug(512L, "TWGMonBsmnSubSys.removeHandleFromTimeoutTable() removed moid=" + moid);
				}
 				else {
					if (TWGRas.isDebugEnabled(512L))
						TWGRas.debug(512L, "TWGMonBsmnSubSys.removeHandleFromTimeoutTable() did not find moid=" + moid);
                }
		}
        else {
	    	if (TWGRas.isDebugEnabled(512L))
	    		TWGRas.debug(512L, "TWGMonBsmnSubSys.removeHandleFromTimeoutTable() could not determine moid from tempHandle="+tempHandle);
		}
	}

	/**
	 * Returns the moid's timeout in ms. A moid with no entry gets one at the default, so the table
	 * also fills with moids never passed to addMoidToTimeoutTable.
	 */
	private int getCmdTimeOut(long moid)
	{
		Integer iTimeout;
		int result;
		Object sTimeout = systemTimeouts.FindObject(moid);

		if (sTimeout != null){
			iTimeout = (Integer) sTimeout;
			result = iTimeout.intValue();
		}
		else {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L, "TWGMonBsmnSubSys.getCmdTimeOut() creating entry and returning default timeout since we could not find moid=" + moid);

			iTimeout = new Integer(DEFAULT_CMD_TIMEOUT);
			systemTimeouts.InsertObject(moid, iTimeout);

			result = DEFAULT_CMD_TIMEOUT;
		}

		return(result);
	}

	/**
	 * A handle whose moid field is empty gets the default without any table entry. A non-numeric
	 * moid field throws NumberFormatException.
	 */
	private int getCmdTimeOut(String tempHandle)
	{
		int result;
		String moidStr = getMoidFromHandle(tempHandle);
		if (!moidStr.equals("")) {
					Long tempMoid = new Long(moidStr);
					long moid = tempMoid.longValue();
					result = this.getCmdTimeOut(moid);
		} else {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonBsmnSubSys.getCmdTimeOut() returning default timeout since we could not find tempHandle=" + tempHandle);
				result = DEFAULT_CMD_TIMEOUT;
        }

        return(result);
	}

	// increases the amount of time we'll wait on the next command
	void incrementCmdTimeOut(long moid)
	{
		// Grows the moid's timeout by CMD_TIMEOUT_INCREMENT while it is below MAX_CMD_TIMEOUT. A
		// moid with no entry starts at the default, not the default plus one increment.
		Integer oldTimeout;
		Integer newTimeout;
		int timeout;
		Object sTimeout = systemTimeouts.FindObject(moid);

		if (sTimeout != null){
			oldTimeout = (Integer) sTimeout;
			timeout = oldTimeout.intValue();
			// The check comes before the addition. With default 120000, increment 50000 and max
			// 360000, the steps are 120000, 170000, ..., 320000, 370000, so the last value can
			// pass the maximum by less than one increment.
			if (timeout < MAX_CMD_TIMEOUT) {
				timeout = timeout + CMD_TIMEOUT_INCREMENT;

				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonBsmnSubSys.incrementCmdTimeOut(moid) incrementing timeout value for moid=" + moid + " to " + timeout + "ms");

				newTimeout = new Integer(timeout);
				systemTimeouts.InsertObject(moid, newTimeout);
			}
			else {
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonBsmnSubSys.incrementCmdTimeOut(moid) timeout value at max value for moid=" + moid);
			}
		}
		else {
			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonBsmnSubSys.incrementCmdTimeOut(moid) could not find timeout value for moid=" + moid);

			// The first timeout for an untracked moid only creates the entry at the default.
			newTimeout = new Integer(DEFAULT_CMD_TIMEOUT);
			systemTimeouts.InsertObject(moid, newTimeout);
		}

		return;
	}

	void incrementCmdTimeOut(String tempHandle)
	{
        String moidStr = getMoidFromHandle(tempHandle);
        // A handle with an empty moid field changes nothing. A non-numeric one throws
        // NumberFormatException.
        if (!moidStr.equals("")){
					Long tempMoid = new Long(moidStr);
					long moid = tempMoid.longValue();
					this.incrementCmdTimeOut(moid);
        }
        else {
	    	if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonBsmnSubSys.incrementCmdTimeOut(handle) could not find moid in handle=" + tempHandle);
		}
	}

	// reset the amount of time we'll wait for this moid to the default
	private void resetCmdTimeOut(long moid)
	{
		// Both branches leave the moid's entry at DEFAULT_CMD_TIMEOUT.
		Integer iTimeout;
		Object sTimeout = systemTimeouts.FindObject(moid);

		if (sTimeout != null){
			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonBsmnSubSys.resetCmdTimeOut:  called for moid=" + moid);

			iTimeout = new Integer(DEFAULT_CMD_TIMEOUT);
			systemTimeouts.InsertObject(moid, iTimeout);
        }
		else {
			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonBsmnSubSys.resetCmdTimeOut:  creating default timeout entry since we did not find moid=" + moid);

			iTimeout = new Integer(DEFAULT_CMD_TIMEOUT);
			systemTimeouts.InsertObject(moid, iTimeout);
        }
	}


    /**
     * getRootQualifierBundleName - reports the name of the resource bundle
     * 		that contains the root qualifier for this sub-system.
     * @return the name of the NLS resource bundle
     */
    @Override
    public String getRootQualifierBundleName()
    {
        return ROOT_QUALIFIER_BUNDLE_NAME;

	} // end getRootQualifierBundleName()

    /**
     * getRootQualifierKey - reports the key within the resource bundle
     * 		that contains the root qualifier for this sub-system.
     * @return the key into the NLS resource bundle for the root qualifier
     * 		for this subSystem.
     */
    @Override
    public String getRootQualifierKey()
    {
        return ROOT_QUALIFIER_KEY;

	} // end getRootQualifierKey()

	/**
	 * getRoot - returns the root of this subsystem's attribute tree.
	 * @return the root
	 */
	@Override
	public String getRoot()
	{
    	// Must match the string isRoot compares with and the root node name built in
    	// getAttributeNodeList.
    	return "Director Agent";

    } // end getRoot()

	/**
	 * getDispRootName - returns the displayable name for the Bossman service.
	 * @return the name, localized
	 */
	@Override
	public String getDispRootName(Locale neededLocale)
	{
    	// Fetches the shared bundle itself, so it works before startup sets nlsResourcesMlb.
    	MultiLocaleBundle nlsResources;
        nlsResources = MultiLocaleBundle.getSharedBundle(ROOT_QUALIFIER_BUNDLE_NAME);
		return nlsResources.getString(neededLocale, ROOT_QUALIFIER_KEY);

    } // end getDispRootName()


	/**
	 * Second lookup, through the current address rather than the stored one. It returns null when
	 * the engine has no current blob. A parse error is passed to the caller, which handles it like
	 * a failure of the first parse.
	 */
	private String getCurrentIPCPath(long moid) throws AddressEntryFormatException{
		String ipcPath = null;
		byte[]addrInfo = null;
	    TWGNativeAddressEntryShadow tmp = null;

		addrInfo = addressServer.getCurrentAddressInfoForMO(moid);
		if(addrInfo != null) {
	        tmp = new TWGNativeAddressEntryShadow();
			tmp.initAddressEntry(addrInfo, 0, addrInfo.length);
			ipcPath = tmp.getIPCPath();
		}

		return(ipcPath);
	} // end method getCurrentIPCPath()

} // end of TWGMonBsmnSubSys class
