package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IMonNodeListener;
import com.syrerio.twg.engine.NativeManagedObjectGetAllIDs;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonCmd;
import com.syrerio.twg.monitor.TWGMonCmdCreateThreshold;
import com.syrerio.twg.monitor.TWGMonCmdDelAttrAlias;
import com.syrerio.twg.monitor.TWGMonCmdDeleteThreshold;
import com.syrerio.twg.monitor.TWGMonCmdFindNodes;
import com.syrerio.twg.monitor.TWGMonCmdGetConfig;
import com.syrerio.twg.monitor.TWGMonCmdGetThreshold;
import com.syrerio.twg.monitor.TWGMonCmdGetUpdates;
import com.syrerio.twg.monitor.TWGMonCmdSetAttrAlias;
import com.syrerio.twg.monitor.TWGMonCmdStartMon;
import com.syrerio.twg.monitor.TWGMonCmdStartSession;
import com.syrerio.twg.monitor.TWGMonCmdStopMon;
import com.syrerio.twg.monitor.TWGMonCmdStopSession;
import com.syrerio.twg.monitor.TWGMonCmdUpdateThreshold;
import com.syrerio.twg.monitor.TWGMonCurrentData;
import com.syrerio.twg.monitor.TWGMonLocale;
import com.syrerio.twg.monitor.TWGMonNumericThreshold;
import com.syrerio.twg.monitor.TWGMonRsp;
import com.syrerio.twg.monitor.TWGMonRspCreateThreshold;
import com.syrerio.twg.monitor.TWGMonRspDelAttrAlias;
import com.syrerio.twg.monitor.TWGMonRspDeleteThreshold;
import com.syrerio.twg.monitor.TWGMonRspFindNodes;
import com.syrerio.twg.monitor.TWGMonRspFindNodesAsync;
import com.syrerio.twg.monitor.TWGMonRspGetConfig;
import com.syrerio.twg.monitor.TWGMonRspGetThreshold;
import com.syrerio.twg.monitor.TWGMonRspGetUpdatesAsync;
import com.syrerio.twg.monitor.TWGMonRspSetAttrAlias;
import com.syrerio.twg.monitor.TWGMonRspStartMon;
import com.syrerio.twg.monitor.TWGMonRspStopMon;
import com.syrerio.twg.monitor.TWGMonRspUpdateThreshold;
import com.syrerio.twg.monitor.TWGMonStringThreshold;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * This class publishes all methods for communication with the Monitoring Server
 * agent.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonAPI
{

	/**
	 * Successful return code.
	 */
	public static final int RC_SUCCESS = 0;

	/**
	 * Failure return code.
	 */
	public static final int RC_FAILURE = 1;

	/**
	 * 5 seconds in milliseconds.
	 */
	private static final long ALIVE_SLEEP_MILLIS = 5000;

	/**
	 * 15 seconds in milliseconds.
	 */
	private static final long UPDATE_SLEEP_MILLIS = 15000;

	/**
	 * ServiceNode object used for sending/receiving commands.
	 */
	protected ServiceNode sn = null;

	/**
	 * <p>
	 * The default {@link java.util.Locale} to use for getting attribute
	 * information this can be overridden if desired by passing a Locale into a
	 * specific method.
	 * </p>
	 */
	private Locale locale = null;

	/**
	 * String representation of the Locale. Used to pass requested Locale to
	 * server.
	 */
	private String localeStr = "";

	/**
	 * Are monitoring requests to be sent via Byte Streamer to remote server?
	 */
	protected boolean streamRequests = true;

	/**
	 * Shutdown flag used for shutting down the API.
	 */
	private final boolean shutdown = false;

	/**
	 * Long table of {@link TWGMonAttribute} objects which are currently being
	 * monitored. The key is the monitor identifier passed back by the start
	 * monitor attribute command while the TWGMonAttribute object holds other
	 * information concerning the attribute being monitored.
	 * <p>
	 * The {@link TWGMonAttribute} objects are the interface between the user of
	 * the API and the monitoring server.
	 * </p>
	 */
	private LongKeyTable activeAttributes = new LongKeyTable();

	/**
	 * Long table of data held by {@link TWGMonAttribute} objects which are
	 * currently being monitored. The key in this hash table is the attribute
	 * handle.
	 */
	private LongKeyTable activeData = new LongKeyTable();

	/**
	 * Runnable Class which is used to gather data for all
	 * {@link TWGMonAttribute} objects.
	 * <p>
	 * The Data gathering thread uses the GetUpdates command to get data. The
	 * data gatherer runs at the required update frequency.
	 * </p>
	 */
	private DataGatherer poller = null;

	/**
	 * Thread object for the {@link #poller} Runnable object.
	 */
	private Thread pollThread = null;

	/**
	 * correlator passed with TWGMonCmdFindNodes commands to correlate request
	 * and response.
	 *
	 */
	private int findCorrelator = 0;

	/**
	 * Hash table of requests to be serviced in the FIND_RESPONSE_CC command
	 * delivered asynchronously.
	 */
	private final IntKeyTable inProgressRequestList = new IntKeyTable();

	/**
	 * Command code on which find nodes responses are asynchronously returned
	 * by the server.
	 */
	static final int FIND_RESPONSE_CC = 0xCAFE;

	/**
	 * <p>
	 * Wait until the Monitoring server Agent is ready to accept commands.
	 * </p>
	 *
	 * <p>
	 * Based on the return code from
	 * {@link com.syrerio.twg.libs.ServiceNode#ConnectionActive(java.lang.String)}
	 * , keep trying until the server is both up, and to the point that it is
	 * able to accept commands.
	 * </p>
	 *
	 * @throws TWGMonException
	 *             if checking the connection fails.
	 */
	public static void waitForServerReady() throws TWGMonException
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.waitForServerReady" ); //$NON-NLS-1$

		//
		// Waiting for the server to reach the ready state. This is defined as
		// the state whereby the server can actually accept commands.
		//

		while ( !TWGMonAPI.isServerReady() )
		{
			// Polls every ALIVE_SLEEP_MILLIS (5 seconds) with no upper limit. An interrupt is
			// swallowed and polling continues, but an exception from isServerReady ends the wait.
			try
			{
				Thread.sleep( ALIVE_SLEEP_MILLIS );
			}
			catch ( final InterruptedException e )
			{
				if ( TWGRas.isDebugEnabled( 512L ) )
					TWGRas.debug( 512L, "TWGMonAPI.waitForServerReady: thread interrupted" ); //$NON-NLS-1$
			}
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.waitForServerReady" ); //$NON-NLS-1$
	}

	/**
	 * <p>
	 * Determine whether or not the monitoring server is ready to accept
	 * commands.
	 * </p>
	 *
	 * <p>
	 * This is just a wrapper around the return code in: <br>
	 * public boolean ServiceNode.ConnectionActive(String DestinationAddress)
	 * </p>
	 *
	 * @return true if the server is ready, false otherwise.
	 * @throws TWGMonException
	 *             if checking the connection fails.
	 */
	public static boolean isServerReady() throws TWGMonException
	{
		boolean response = false;
		Exception excpt = null;

		try
		{
			/*
			 * Connect to the agent to see if it is alive and the connection is
			 * up.
			 */
			response = ServiceNode.ConnectionActive( "TWGMon" );

		}
		/*
		 * Exception while trying to ConnectActive.
		 */
		catch ( final BadServiceNodeImplException bsnix )
		{
			excpt = bsnix;
		}
		catch ( final ServiceNodeException snx )
		{
			excpt = snx;
		}
		finally
		{
			// Only a caught connection exception reaches here. It is logged and rethrown as
			// TWGMonException; otherwise the connection state is returned.
			if ( excpt != null )
			{
				TWGRas.error( 512L, "TWGMonAPI.isServerReady: Exception ", excpt ); //$NON-NLS-1$
				throw new TWGMonException();
			}
		}

		return response;
	}

	/**
	 * This constructor can be used to construct an API object to be used with
	 * an already existing ServiceNode object .
	 *
	 * @param locale :
	 *            the target Locale for attribute information. You can override
	 *            this when calling specific methods
	 * @param updateMsecs :
	 *            delay in milliseconds between update requests
	 * @param sn :
	 *            ServiceNode object to be used for communications
	 */
	public TWGMonAPI(Locale locale, long updateMsecs, ServiceNode sn) throws TWGMonException
	{
		this.sn = sn;
		if ( this.sn != null )
		{
			// Configure this API as a receiver of "Find Response"
			// command codes on the supplied node
			this.sn.RegisterCommandListener( FIND_RESPONSE_CC, new FindInfoReceiver() );
		}
		init( locale, updateMsecs );
	}

	/**
	 * Creating an instance of the TWGMonAPI requires a default locale to be
	 * passed. The locale forms the basis for calling methods which require
	 * strings to be translated before being returned. Method overrides exist
	 * such that a different locale can be requested for specific operations.
	 *
	 * @param locale :
	 *            the target Locale for attribute information. You can override
	 *            this when calling specific methods
	 * @param updateMsecs :
	 *            delay in milliseconds between update requests
	 */
	public TWGMonAPI(Locale locale, long updateMsecs) throws TWGMonException
	{
		init( locale, updateMsecs );
	}

	/**
	 * Sets up the locale, the service node if none is set, and the data
	 * gatherer thread.
	 *
	 * @param locale :
	 *            the target Locale for attribute information
	 * @param updateMsecs :
	 *            delay in milliseconds between update requests
	 */
	private void init(Locale locale, long updateMsecs) throws TWGMonException
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.ctor" ); //$NON-NLS-1$

		/*
		 * Set up locale to be used if not passed in during one of the API calls
		 */
		if ( locale != null )
		{
			this.locale = (Locale) locale.clone();
		}
		else
		{
			this.locale = (Locale) Locale.ENGLISH.clone();
		}

		localeStr = TWGMonLocale.getStringFromLocale( this.locale );

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.debug( 512L, "TWGMonAPI.ctor: locale=" + localeStr + ", update time requested=" + updateMsecs ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Add in the dummy monitoring attribute which will be used to control
		// polling
		activeAttributes.InsertObject( -1, new TWGMonDataHolder( new TWGMonCurrentData( (byte) 14 ), false, false ) );

		/*
		 * Initialize a locally developed ServiceNode object.
		 */
		if ( this.sn == null )
		{
			// nodeInit must run before the wait and before the poller is built, because the
			// DataGatherer constructor registers a listener and sends the start session command on
			// this node.
			nodeInit();
		}

		/*
		 * Wait for the server to be up and ready to accept commands.
		 */
		TWGMonAPI.waitForServerReady();

		/*
		 * Start the data gatherer thread.
		 */

		poller = new DataGatherer( this.sn, activeAttributes, activeData, localeStr, updateMsecs, streamRequests );
		// The worker thread is named after the creating thread. It is a daemon, so it does not
		// keep the JVM running.
		final String prefixName = Thread.currentThread().getName();
		pollThread = new Thread( poller, prefixName + " TWGMonAPI$DataGatherer" ); //$NON-NLS-1$

		pollThread.setDaemon( true );
		pollThread.start();

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.ctor" ); //$NON-NLS-1$
	}

	/**
	 * Initializes the service node object used for communicating with the
	 * monitoring server.
	 *
	 *
	 * @return Indication of the success of initializing this node.
	 */
	private boolean nodeInit()
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.nodeInit" ); //$NON-NLS-1$

		Exception excpt = null;
		boolean initialized = false;

		try
		{
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.debug( 512L, "TWGMonAPI.nodeInit: Creating Service Node" ); //$NON-NLS-1$

			sn = new ServiceNode();
			// If Create fails, sn still holds the new node but the FIND_RESPONSE_CC listener is
			// not registered.
			if ( !sn.Create() )
			{
				TWGRas.error( 512L, "TWGMonAPI.nodeInit: Create failed" ); //$NON-NLS-1$
			}
			else
			{
				initialized = true;

				// Configure this API as a receiver of "Find Response"
				// command codes
				sn.RegisterCommandListener( FIND_RESPONSE_CC, new FindInfoReceiver() );
			}

		}
		catch ( final BadServiceNodeImplException bsnix )
		{
			excpt = bsnix;
		}
		catch ( final ServiceNodeClosedException snclx )
		{
			excpt = snclx;
		}
		catch ( final ServiceNodeException snx )
		{
			excpt = snx;
		}
		finally
		{
			if ( excpt != null )
			{
				TWGRas.error( 512L, "TWGMonAPI.nodeInit: Exception", excpt ); //$NON-NLS-1$
			}
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.nodeInit: initialized = " + initialized ); //$NON-NLS-1$

		return initialized;
	}

	/**
	 * Shuts down the API, de-allocating resources.
	 */
	public synchronized void shutdown()
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.shutdown" ); //$NON-NLS-1$

		// Each resource is checked and then nulled, so a second call, such as the one from
		// finalize, does nothing more.
		if ( activeData != null )
		{
			activeData.EmptyTable();
			activeData = null;
		}

		if ( activeAttributes != null )
		{
			activeAttributes.EmptyTable();
			activeAttributes = null;
		}

		// The poller is shut down before the node is closed, because DataGatherer.shutdown sends
		// the stop session command over the same node.
		if ( poller != null )
		{
			poller.shutdown();
			poller = null;
		}

		pollThread = null;

		if ( sn != null )
		{
			try
			{
				// The find listener is deregistered before the node is closed.
				sn.DeregisterCommandListener( FIND_RESPONSE_CC );
				sn.Close();
			}
			catch ( final ServiceNodeClosedException sncx )
			{
				TWGRas.error( 512L, "TWGMonAPI.shutdown: Caught Exception", sncx ); //$NON-NLS-1$
			}
			catch ( final ServiceNodeException snx )
			{
				TWGRas.error( 512L, "TWGMonAPI.shutdown: Caught Exception", snx ); //$NON-NLS-1$
			}
			sn = null;
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.shutdown" ); //$NON-NLS-1$
	}

	/**
	 * Upon object collection shut down the Service Node, and clean up client
	 * structures.
	 *
	 * @throws Throwable
	 *             all
	 */
	@Override
	protected void finalize() throws Throwable
	{

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.finalize" ); //$NON-NLS-1$

		shutdown();

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.finalize" ); //$NON-NLS-1$

		super.finalize();
	}

	/********************************************************************
	 * Communication Routines
	 *********************************************************************/

	/**
	 * Sends the get configuration command to the monitoring server to retrieve
	 * information about the configuration of the monitoring server.
	 */
	private void sendGetConfigCmd()
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.sendGetConfigCmd" ); //$NON-NLS-1$

		final TWGMonCmdGetConfig getConfigCmd = new TWGMonCmdGetConfig();
		TWGMonRspGetConfig monReply = null;
		Command cmd = null;

		/*
		 * Ask monitoring server if it is able to handle Serialized Stream
		 * requests.
		 */
		getConfigCmd.addKey( "StreamingSupported" );

		// Each command has a plain code and a streamed code 65536 higher. Here 65542 = 65536 + 6.
		// The same rule gives 65537/1, 65538/2, 65539/3, 65544/8, 65546/10, 65548/12, 65549/13,
		// 65552/16, 65553/17, 65559/23 and 65560/24 elsewhere.
		final int commandCode = streamRequests ? 65542 : 6;

		try
		{
			cmd = sendMonCommand( getConfigCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error Sending Get Config Command", monx ); //$NON-NLS-1$
		}

		monReply = (TWGMonRspGetConfig) extractReplyParm( cmd, 0, TWGMonRspGetConfig.class );
		if ( monReply != null )
		{
			final TWGBoolean serialSupported = (TWGBoolean) monReply.getValueByKey( "StreamingSupported" );

			if ( serialSupported != null )
			{
				streamRequests = serialSupported.getValue();
				if ( TWGRas.isDebugEnabled( 512L ) )
					TWGRas.debug( 512L, "TWGMonAPI.sendGetConfigCmd: Setting Serialize Commands flag to " + streamRequests ); //$NON-NLS-1$
			}
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.sendGetConfigCmd" ); //$NON-NLS-1$
	}

	/********************************************************************
	 * Public API accessors
	 *********************************************************************/

	/**
	 * <p>
	 * This method is used to find
	 * {@link TWGMonNodeList}s/{@link TWGMonNode}s for
	 * {@link TWGMonAttribute}s on a particular system. The
	 * {@link TWGMonPath} supplied through the TWGMonPath
	 * field can be used to restrict the number of
	 * {@link TWGMonNode} objects returned by
	 * this method by specifying a subset of the hierarchy. This method is
	 * essentially a more powerful version of
	 * {@link #getAttribute(TWGMonPath, long)}.
	 * </p>
	 * <p>
	 * The caller of this method blocks until all Nodes called for are returned
	 * by the monitoring server or the timeout expires.
	 * </p>
	 * <p>
	 * <em>NOTE:</em> if the search terminated unsuccessfully the caller will
	 * receive an empty list.
	 * </p>
	 *
	 * @param progPath :
	 *            object describing the hierarchical path to the attribute. The
	 *            path can describe the entire path to the node, a subset of the
	 *            path or the path can just have a single string to perform a
	 *            freeform search for attributes which have any portion of their
	 *            paths matching the string.
	 * @param moids :
	 *            object describing the set of moids about which information is
	 *            required
	 * @param locale:
	 *            desired locale for the nodeList to be displayed in
	 * @param timeout:
	 *                how long to wait until timeout
	 * @return TWGMonNodeList with the details we asked for
	 * @throws TWGMonException
	 *             if a required parameter is null
	 */
	public TWGMonNodeList findAttributes( TWGMonPath progPath, LongValueSet moids, Locale locale, long timeout ) throws TWGMonException
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.findAttributes" ); //$NON-NLS-1$

		TWGMonNodeList nodeList = null;

		if ( ( moids == null ) || ( progPath == null ) || ( locale == null ) )
		{
			throw new TWGMonException();
		}

		final TWGMonAttributePath monPath = new TWGMonAttributePath();

		// copy out path levels
		for ( int i = 0; i < progPath.getLevels(); i++ )
		{
			monPath.addLevelToPath( progPath.getLevel( i ) );

		}

		TWGMonCmdFindNodes findNodesCmd = null;
		FindNodesTracker tracker = null;
		synchronized ( this )
		{
			// The correlator is read and incremented under the lock, so two concurrent finds never
			// share one.
			findNodesCmd = new TWGMonCmdFindNodes( findCorrelator, FIND_RESPONSE_CC, monPath, locale );
			findNodesCmd.addManagedObjectIdSet( moids );

			// Register tracker object for find correlator (notification wait
			// object)
			tracker = new FindNodesTracker( findCorrelator, locale, progPath );
			findCorrelator++;
		}

		final int commandCode = streamRequests ? 65537 : 1;

		// Send the command
		Command cmd = null;

		try
		{
			cmd = sendMonCommand( findNodesCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error Sending Find Nodes command", monx ); //$NON-NLS-1$
		}

		// Attempt to extract a response - the results themselves arrive
		// asynchronously.
		final TWGMonRspFindNodes monReply = (TWGMonRspFindNodes) extractReplyParm( cmd, 0, TWGMonRspFindNodes.class );

		// On success the caller blocks up to timeout; a timeout of 0 waits until the last response
		// arrives, as Object.wait(0) does. If the wait ends first, the nodes merged so far are
		// returned.
		if ( cmd != null && cmd.ReturnCode() == 0 )
		{
			// Results will follow; wait for them
			tracker.waitForResults( timeout );
		}
		else
		{
			// No results will follow
			tracker.waitForResults( 1 );
			inProgressRequestList.RemoveObject( tracker.correlator );
		}

		// Extract and return results.
		nodeList = tracker.getAttributeList();

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.findAttributes: nodeList = " + nodeList ); //$NON-NLS-1$

		return nodeList;
	}

	/**
	 * <p>
	 * Asynchronous version of
	 * {@link #findAttributes(TWGMonPath, LongValueSet, Locale, long)}. The
	 * listener is notified with the found nodes once the search completes.
	 * </p>
	 *
	 * @param progPath :
	 *            object describing the hierarchical path to the attribute.
	 * @param moids :
	 *            object describing the set of moids about which information is
	 *            required
	 * @param locale:
	 *            desired locale for the nodeList to be displayed in
	 * @param timeout:
	 *                not used by the asynchronous search
	 * @param listener:
	 *                listener to notify with the results
	 * @throws TWGMonException
	 *             if a required parameter is null
	 */
	public void findAttributesAsync( TWGMonPath progPath, LongValueSet moids, Locale locale, long timeout, TWGMonNodeListener listener ) throws TWGMonException
	{
		findAttributesInternalAsync( progPath, moids, locale, timeout, listener );
	}

	/**
	 * <p>
	 * Asynchronous version of
	 * {@link #findAttributes(TWGMonPath, LongValueSet, Locale, long)}. The
	 * listener is notified with the found nodes once the search completes.
	 * </p>
	 *
	 * @param progPath :
	 *            object describing the hierarchical path to the attribute.
	 * @param moids :
	 *            object describing the set of moids about which information is
	 *            required
	 * @param locale:
	 *            desired locale for the nodeList to be displayed in
	 * @param timeout:
	 *                not used by the asynchronous search
	 * @param listener:
	 *                listener to notify with the results
	 * @throws TWGMonException
	 *             if a required parameter is null
	 */
	public void findAttributesAsync( TWGMonPath progPath, LongValueSet moids, Locale locale, long timeout, IMonNodeListener listener ) throws TWGMonException
	{
		findAttributesInternalAsync( progPath, moids, locale, timeout, listener );
	}

	/**
	 * Sends an asynchronous find nodes request whose results are delivered to
	 * the given listener.
	 *
	 * @param progPath :
	 *            object describing the hierarchical path to the attribute.
	 * @param moids :
	 *            object describing the set of moids about which information is
	 *            required
	 * @param locale:
	 *            desired locale for the nodeList to be displayed in
	 * @param timeout:
	 *                not used by the asynchronous search
	 * @param listener:
	 *                a TWGMonNodeListener or IMonNodeListener
	 * @throws TWGMonException
	 *             if a required parameter is null
	 */
	private void findAttributesInternalAsync( TWGMonPath progPath, LongValueSet moids, Locale locale, long timeout, Object listener ) throws TWGMonException
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.findAttributesAsync" ); //$NON-NLS-1$

		TWGMonNodeList nodeList = null;

		if ( ( moids == null ) || ( progPath == null ) || ( locale == null ) || ( listener == null ) )
		{
			throw new TWGMonException();
		}

		final TWGMonAttributePath monPath = new TWGMonAttributePath();

		// copy out path levels
		for ( int i = 0; i < progPath.getLevels(); i++ )
		{
			monPath.addLevelToPath( progPath.getLevel( i ) );

		}

		TWGMonCmdFindNodes findNodesCmd = null;
		FindNodesTracker tracker = null;
		synchronized ( this )
		{
			findNodesCmd = new TWGMonCmdFindNodes( findCorrelator, FIND_RESPONSE_CC, monPath, locale );
			findNodesCmd.addManagedObjectIdSet( moids );

			tracker = new FindNodesTracker( findCorrelator, locale, progPath, listener );
			findCorrelator++;
		}

		// Send the command
		final int commandCode = streamRequests ? 65537 : 1;

		Command cmd = null;

		try
		{
			cmd = sendMonCommand( findNodesCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error Sending Find Nodes command", monx ); //$NON-NLS-1$
		}

		// Attempt to extract a response - the results themselves arrive
		// asynchronously.
		final TWGMonRspFindNodes monReply = (TWGMonRspFindNodes) extractReplyParm( cmd, 0, TWGMonRspFindNodes.class );

		// With no command or a nonzero return code, no responses will come. The listener is then
		// called on this caller's thread with an empty list, and the tracker removes itself.
		if ( cmd == null || cmd.ReturnCode() != 0 )
		{
			// No results will follow; notify the listener now
			tracker.noMoreNodes();
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.findAttributesAsync: cmd return code = " + ( cmd == null ? "none" : String.valueOf( cmd.ReturnCode() ) ) ); //$NON-NLS-1$

		return;
	}

	/**
	 * <p>
	 * This method is used to start the monitoring of a
	 * {@link TWGMonAttribute}.
	 * </p>
	 *
	 * @param progPath :
	 *            object describing the hierarchical path to the attribute
	 * @param moid :
	 *            the moid for the system on which the attribute is monitored,
	 *            as returned from
	 *            {@link #findAttributes(TWGMonPath, LongValueSet, Locale, long)}.
	 * @return the {@link TWGMonAttribute}
	 */
	public TWGMonAttribute getAttribute( TWGMonPath progPath, long moid )
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.getAttribute: moid=" + moid + "progPath=" + progPath.toString() ); //$NON-NLS-1$ //$NON-NLS-2$

		TWGMonAttribute attribute = null;
		TWGMonDataHolder data = null;

		final TWGMonAttributePath monPath = new TWGMonAttributePath();

		// copy out path levels
		for ( int i = 0; i < progPath.getLevels(); i++ )
		{
			monPath.addLevelToPath( progPath.getLevel( i ) );

		}

		TWGMonCmdStartMon startMonCmd;

		startMonCmd = new TWGMonCmdStartMon( monPath );

		startMonCmd.addManagedObjectId( moid );

		// Send the command
		final int commandCode = streamRequests ? 65538 : 2;

		Command cmd = null;
		try
		{
			cmd = sendMonCommand( startMonCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error sending start monitor command", monx ); //$NON-NLS-1$
		}

		final TWGMonRspStartMon startReply = (TWGMonRspStartMon) extractReplyParm( cmd, 0, TWGMonRspStartMon.class );

		if ( startReply != null )
		{
			final long attributeHandle = startReply.getHandleAt( 0 );

			// Create TWGMonData place holder for data in this new attribute
			data = new TWGMonDataHolder();
			// The data holder and the attribute share the handle returned first in the start
			// reply. The poller delivers updates by looking up that handle in activeData.
			activeData.InsertObject( attributeHandle, data );

			attribute = new TWGMonAttribute( data, progPath, null, moid, attributeHandle );
			activeAttributes.InsertObject( attributeHandle, attribute );

		}
		else
		{
			TWGRas.error( 512L, "TWGMonAPI.getAttribute: Reply was null!" ); //$NON-NLS-1$
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.getAttribute: returning attribute: " + attribute ); //$NON-NLS-1$

		return attribute;
	}

	/**
	 * <p>
	 * This method is used to stop the monitoring of a
	 * {@link TWGMonAttribute}.
	 * </p>
	 *
	 * @param attribute :
	 *            the {@link TWGMonAttribute} which is to be stopped
	 * @return true if successful, false otherwise
	 */
	public boolean freeAttribute( TWGMonAttribute attribute )
	{
		boolean brc;
		TWGMonRspStopMon stopReply = null;

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.freeAttribute" ); //$NON-NLS-1$

		int rc = 8;
		brc = false;
		TWGMonCmdStopMon stopMonCmd;

		stopMonCmd = new TWGMonCmdStopMon();
		stopMonCmd.addHandle( attribute.getHandle() );

		// Send the command
		final int commandCode = streamRequests ? 65539 : 3;

		Command cmd = null;
		try
		{
			cmd = sendMonCommand( stopMonCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error stop monitor command", monx ); //$NON-NLS-1$
		}

		stopReply = (TWGMonRspStopMon) extractReplyParm( cmd, 0, TWGMonRspStopMon.class );

		if ( stopReply != null )
		{
			brc = true;
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.debug( 512L, "TWGMonAPI.freeAttribute: STOP_MON: response size: " + stopReply.getResponseSize() + " monReply: " + stopReply.toString() ); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Local entries are removed even when the stop command gets no reply, so the poller no
		// longer delivers data for this handle either way.
		activeData.RemoveObject( attribute.getHandle() );
		activeAttributes.RemoveObject( attribute.getHandle() );

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.freeAttribute" ); //$NON-NLS-1$

		return brc;
	}

	/**
	 * Retrieves the {@link TWGMonThreshold}s defined for a particular attribute
	 * and system.
	 *
	 * @param moid :
	 *            Managed Object ID of the instance for which thresholds are
	 *            wanted
	 * @param progPath :
	 *            Fully qualified attribute path of the thresholds desired
	 * @param wantsExactMatch :
	 *            false to return all thresholds of the family described by the
	 *            attribute path passed in, true to return only thresholds which
	 *            have exactly that path
	 * @return an array of thresholds for the specified attribute and system
	 */
	public TWGMonThreshold[] getThresholdInfoForSystem( long moid, TWGMonPath progPath, boolean wantsExactMatch )
	{
		final LongValueSet moids = new LongValueSet();
		moids.InsertValue( moid );

		return getThresholdInfo( moids, progPath, wantsExactMatch, true, false, false );
	}

	/**
	 * Retrieves the {@link TWGMonThreshold}s defined for a particular attribute
	 * and group.
	 *
	 * @param moid :
	 *            Managed Object ID of the group for which thresholds are wanted
	 * @param progPath :
	 *            Fully qualified attribute path of the thresholds desired
	 * @param wantsExactMatch :
	 *            false to return all thresholds of the family described by the
	 *            attribute path passed in, true to return only thresholds which
	 *            have exactly that path
	 * @return an array of thresholds for the specified attribute and group
	 */
	public TWGMonThreshold[] getThresholdInfoForGroup( long moid, TWGMonPath progPath, boolean wantsExactMatch )
	{
		final LongValueSet moids = new LongValueSet();
		moids.InsertValue( moid );

		return getThresholdInfo( moids, progPath, wantsExactMatch, false, true, false );
	}

	/**
	 * This function will retrieve the thresholds defined on the monitoring
	 * server for systems and groups, and optionally tasks.
	 *
	 * @param includeTasks :
	 *            Do we include tasks in the set of thresholds returned or not?
	 * @return the set of thresholds meeting the given criteria, empty if there
	 *         was no reply
	 */
	public TWGMonThreshold[] getAllThresholds( boolean includeTasks )
	{
		final TWGMonPath emptyPath = new TWGMonPath();
		return getThresholdInfo( null, emptyPath, false, true, true, includeTasks );
	}

	/**
	 *
	 * This method is private as you may only call it from the above public
	 * methods. See the above public methods for more information.
	 *
	 * <p>
	 * <em>NOTE: If the return array has no length, there were no thresholds
	 * matching your criteria for this system and attribute.</em>
	 * </p>
	 *
	 * @param moids :
	 *            moids of systems or groups to find thresholds for
	 * @param progPath
	 *            the {@link TWGMonPath} of the attribute being queried
	 * @param wantsExactMatch :
	 *            false to return all thresholds of the family described by the
	 *            attribute path passed in, true to return only thresholds which
	 *            have exactly that path
	 * @param systems
	 *            If true, then the object list is a system list
	 * @param groups
	 *            If true, then the object list is a group list
	 * @param tasks
	 *            If true, then the object is a task list
	 * @return an array of {@link TWGMonThreshold} objects, or null if the path
	 *         is null
	 */
	private TWGMonThreshold[] getThresholdInfo( LongValueSet moids, TWGMonPath progPath, boolean wantsExactMatch, boolean systems, boolean groups, boolean tasks )
	{
		TWGMonThreshold[] result = null;

		// A null path returns null, whereas a missing reply returns an empty array.
		if ( progPath == null )
		{
			TWGRas.error( 512L, "TWGMonAPI.getThresholdInfoForSystem: Error - null path passed to method" ); //$NON-NLS-1$

			return null;
		}

		final TWGMonAttributePath monPath = new TWGMonAttributePath();

		// copy out path levels
		for ( int i = 0; i < progPath.getLevels(); i++ )
		{
			monPath.addLevelToPath( progPath.getLevel( i ) );

		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.getThresholdInfoForSystem: " + // $NON-NLS-N$
					" Getting threshold for path " + monPath + " on system ids = " + moids + " with exact matching on path set to " + wantsExactMatch + " for: " // $NON-NLS-N$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					+ ( systems ? "systems " : "" ) + ( groups ? "groups  " : "" ) + ( tasks ? "tasks   " : "" ) ); // $NON-NLS-N$ //$NON-NLS-2$ //$NON-NLS-3$


		final TWGMonCmdGetThreshold getThresholdCmd = new TWGMonCmdGetThreshold();
		final LongValueSet zero = new LongValueSet();
		zero.InsertValue( 0 );

		// set up location criteria.
		getThresholdCmd.setAtPath( monPath );
		getThresholdCmd.setWantsExactPathMatch( wantsExactMatch );
		// A category that is not requested gets a set holding only 0 instead of the moids. The
		// task ID is the first moid, or 0 when moids is null as in getAllThresholds.
		getThresholdCmd.setManagedObjectIDSet( systems ? moids : zero );
		getThresholdCmd.setGroupIDSet( groups ? moids : zero );
		getThresholdCmd.setTaskID( ( moids != null ) && tasks ? moids.GetValue( 0 ) : 0 );
		// Policy space is a bit mask: systems 1, groups 2, tasks 4. For example,
		// getAllThresholds(true) sends 7, and getThresholdInfoForGroup sends 2.
		getThresholdCmd.setPolicySpaceToInclude( ( 0 | ( systems ? 1 : 0 ) | ( groups ? 2 : 0 ) | ( tasks ? 4 : 0 ) ) );

		// Send the command
		final int commandCode = streamRequests ? 65552 : 16;

		Command cmd = null;
		try
		{
			cmd = sendMonCommand( getThresholdCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error sending get threshold command", monx ); //$NON-NLS-1$
		}

		// get response
		final TWGMonRspGetThreshold reply = (TWGMonRspGetThreshold) extractReplyParm( cmd, 0, TWGMonRspGetThreshold.class );

		// convert the returned thresholds to API thresholds
		if ( reply != null )
		{
			final com.syrerio.twg.monitor.TWGMonThreshold[] threshArray = reply.getThresholdSet();
			reply.getEnumStringsSet();
			final LongValueSet[] moidSet = reply.getMoidSetSet();

			final List<TWGMonThreshold> thresholds = new ArrayList<TWGMonThreshold>();

			for ( int index = 0; index < threshArray.length; ++index )
			{
				if ( threshArray[index] != null )
				{
					// moidSet is read at the same index as threshArray. An empty set gives a
					// system ID of 0, as for a group threshold.
					final long moid = moidSet[index].Length() > 0 ? moidSet[index].GetValue( 0 ) : 0;
					final TWGMonThreshold threshold = apiThreshFromServerThresh( threshArray[index], moid );
					thresholds.add( threshold );

					if ( TWGRas.isDebugEnabledH( 512L ) )
						TWGRas.debugH( 512L, "TWGMonAPI.getThresholdInfoForSystem: threshold for index = " + index + " is " + threshold ); // $NON-NLS-N$ //$NON-NLS-2$
				}
				else
				{
					if ( TWGRas.isDebugEnabledH( 512L ) )
						TWGRas.debugH( 512L, "TWGMonAPI.getThresholdInfoForSystem: threshold for index = " + index + " is null" ); // $NON-NLS-N$ //$NON-NLS-2$
				}
			}

			result = thresholds.toArray( new TWGMonThreshold[thresholds.size()] );

			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.debug( 512L, "TWGMonAPI.getThresholdInfoForSystem: total number of thresholds returned = " + result.length ); // $NON-NLS-N$ //$NON-NLS-2$
		}
		else
		{
			// A missing reply gives an empty array rather than null, the same as a reply with no
			// thresholds.
			result = new TWGMonThreshold[0];
			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.error( 512L, "TWGMonAPI.getThresholdInfoForSystem: no reply" ); // $NON-NLS-N$
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.getThresholdInfoForSystem: returned threshold array with length =" + result.length ); // $NON-NLS-N$ //$NON-NLS-2$


		return result;
	}

	/**
	 * This method creates an API-level threshold from a server-level
	 * threshold.
	 *
	 * @param monThresh :
	 *            server-level threshold
	 * @param sysid :
	 *            system to which this threshold applies, if any - can be 0 if
	 *            this is a group
	 * @return API-level threshold
	 */
	private TWGMonThreshold apiThreshFromServerThresh( com.syrerio.twg.monitor.TWGMonThreshold monThresh, long sysid )
	{
		TWGMonThreshold result = null;

		// try to discern whether this is a float threshold or not
		final TWGMonNumericThreshold monNumThresh = monThresh.getNumThresh();
		final TWGMonStringThreshold monStringThresh = monThresh.getStringThresh();

		result = new TWGMonThreshold( monThresh.getThreshIDClass() );
		result.setEnabled( monThresh.getEnabled() );
		result.setChangeBased( monThresh.getChangeBased(), monThresh.getChangeBasedSeverity() );
		// we set both group and system targets to allow GUI to determine what
		// type of entity it is referencing
		result.setTargetGroupID( monThresh.getGroupID() );
		result.setTargetSystemID( sysid );
		result.setResendDelay( monThresh.getResendDelay() );
		result.setSendDelay( monThresh.getSendDelay() );
		result.setQueueDepth( monThresh.getQueueDepth() );
		result.setLocale( monThresh.getLocale() );
		result.setName( monThresh.getThreshName() );
		result.setDescription( monThresh.getText() );

		final TWGMonPath retMonProgPath = new TWGMonPath();
		final TWGMonPath retMonDispPath = new TWGMonPath();

		// The displayable path is read at the same indexes as the programmatic path, so it needs
		// at least as many levels.
		for ( int i = 0; i < monThresh.getProgramaticPath().getPathLevels(); ++i )
		{
			retMonProgPath.addLevel( monThresh.getProgramaticPath().getPathAtLevel( i ) );
			retMonDispPath.addLevel( monThresh.getDisplayablePath().getPathAtLevel( i ) );
		}

		result.setProgramaticPath( retMonProgPath );
		result.setDisplayablePath( retMonDispPath, monThresh.getLocale() );

		// for the case of numeric thresholds
		if ( monNumThresh != null )
		{
			final TWGMonDoubleThresholdData apiNumThresh = new TWGMonDoubleThresholdData();

			final byte alertTypes = monThresh.getAlertTypes();

			// alert type bits: 1 high error, 4 high warning, 8 low warning,
			// 2 low error
			if ( 0 != ( alertTypes & 1 ) )
			{
				apiNumThresh.setHighError( monNumThresh.getHighError() );
			}
			if ( 0 != ( alertTypes & 4 ) )
			{
				apiNumThresh.setHighWarning( monNumThresh.getHighWarning() );
			}
			if ( 0 != ( alertTypes & 8 ) )
			{
				apiNumThresh.setLowWarning( monNumThresh.getLowWarning() );
			}
			if ( 0 != ( alertTypes & 2 ) )
			{
				apiNumThresh.setLowError( monNumThresh.getLowError() );
			}
			result.setDoubleData( apiNumThresh );

		}
		else if ( monStringThresh != null )
		{
			final TWGMonStringThresholdData apiStringThresh = new TWGMonStringThresholdData();

			apiStringThresh.setErrorStrings( monStringThresh.getErrorStrings() );
			apiStringThresh.setWarningStrings( monStringThresh.getWarningStrings() );
			apiStringThresh.setNormalStrings( monStringThresh.getNormalStrings() );

			// convert default string type to API definition
			switch ( monStringThresh.getDefaultType() )
			{
				case 3:
					apiStringThresh.setDefaultType( (byte) 1 );
					break;
				case 12:
					apiStringThresh.setDefaultType( (byte) 2 );
					break;
				case 16:
					apiStringThresh.setDefaultType( (byte) 3 );
					break;
				default:
					apiStringThresh.setDefaultType( (byte) 3 );
					break;
			}

			result.setStringData( apiStringThresh );

		}

		return result;
	}


	/**
	 * This method creates a new threshold on the monitoring server, or updates
	 * an existing one.
	 *
	 * @param apiThresh :
	 *            API object with threshold settings.
	 * @return 0 (zero) on successful set, error code otherwise
	 */
	public int setThreshold( TWGMonThreshold apiThresh )
	{
		int result = RC_FAILURE;

		// Holds the threshold's lock while all its fields are read. The early return below sends
		// nothing and yields RC_FAILURE.
		synchronized ( apiThresh )
		{

			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.entry( 512L, "Entering TWGMonAPI.setThreshold:  Setting threshold for path " + apiThresh.getProgPath() ); //$NON-NLS-1$


			/*
			 * Ensure that threshold is okay to use.
			 */
			if ( !apiThresh.isAcceptable() )
			{
				return result;
			}

			// set up true paths
			final TWGMonAttributePath monProgPath = new TWGMonAttributePath();

			final TWGMonPath apiProgPath = apiThresh.getProgPath();

			for ( int i = 0; i < apiProgPath.getLevels(); ++i )
			{
				monProgPath.addLevelToPath( apiProgPath.getLevel( i ) );
			}

			final TWGMonAttributePath monDispPath = new TWGMonAttributePath();

			final TWGMonPath apiDispPath = apiThresh.getDispPath();

			for ( int i = 0; i < apiDispPath.getLevels(); ++i )
			{
				monDispPath.addLevelToPath( apiDispPath.getLevel( i ) );
			}

			final Locale dispPathLocale = apiThresh.getDispPathLocale();

			// set up server-level threshold
			final com.syrerio.twg.monitor.TWGMonThreshold monThresh = new com.syrerio.twg.monitor.TWGMonThreshold();

			monThresh.setThreshName( apiThresh.getName() );
			monThresh.setText( apiThresh.getDescription() );
			monThresh.setGroupID( apiThresh.getTargetGroupID() );
			monThresh.setEnabled( apiThresh.isEnabled() );
			monThresh.setChangeBased( apiThresh.isChangeBased() );
			monThresh.setChangeBasedSeverity( apiThresh.getChangeBasedSeverity() );
			monThresh.setProgramaticPath( monProgPath );
			monThresh.setDisplayablePath( monDispPath, dispPathLocale );
			monThresh.setSendDelay( apiThresh.getSendDelay() );
			monThresh.setResendDelay( apiThresh.getResendDelay() );
			monThresh.setQueueDepth( apiThresh.getQueueDepth() );

			// parse out differences between float and string thresholds
			final TWGMonStringThresholdData stringData = apiThresh.getStringData();
			final TWGMonDoubleThresholdData doubleData = apiThresh.getDoubleData();

			// Enumerated threshold case
			if ( apiThresh.isEnumerated() )
			{
				// Data type codes sent are 10 for enumerated, 2 for other string and 1 for
				// numeric. With neither string nor double data, no data type is set.
				monThresh.setDataType( (byte) 10 );
				monThresh.setErrorStrings( stringData.getErrorStrings() );
				monThresh.setWarningStrings( stringData.getWarningStrings() );
				monThresh.setNormalStrings( stringData.getNormalStrings() );
				monThresh.setDefaultStringType( (byte) 16 );
			}
			// Other string cases
			else if ( stringData != null )
			{
				byte defaultType = 16;
				monThresh.setDataType( (byte) 2 );
				monThresh.setErrorStrings( stringData.getErrorStrings() );
				monThresh.setWarningStrings( stringData.getWarningStrings() );
				monThresh.setNormalStrings( stringData.getNormalStrings() );

				// Only 3, 12 and 16 pass through unchanged; any other API value falls back to 16.
				switch ( stringData.getDefaultStringType() )
				{
					case 3:
						defaultType = 3;
						break;
					case 12:
						defaultType = 12;
						break;
					case 16:
						defaultType = 16;
						break;
					default:
						break;
				}

				monThresh.setDefaultStringType( defaultType );
			}
			// numerical threshold case
			else if ( doubleData != null )
			{
				monThresh.setDataType( (byte) 1 );

				if ( doubleData.hasSetHighError() )
				{
					monThresh.setHighError( doubleData.getHighError() );
				}
				if ( doubleData.hasSetHighWarning() )
				{
					monThresh.setHighWarning( doubleData.getHighWarning() );
				}
				if ( doubleData.hasSetLowWarning() )
				{
					monThresh.setLowWarning( doubleData.getLowWarning() );
				}
				if ( doubleData.hasSetLowError() )
				{
					monThresh.setLowError( doubleData.getLowError() );
				}
			}

			monThresh.setValid( true );

			// isNewThreshold chooses between create and update. Only the update carries the
			// existing threshold ID.
			if ( !apiThresh.isNewThreshold() )
			{
				// update case
				monThresh.setThreshId( apiThresh.getID() );

				final TWGMonCmdUpdateThreshold updateThresholdCmd = new TWGMonCmdUpdateThreshold( monThresh );

				// Send the command
				final int commandCode = streamRequests ? 65553 : 17;

				Command cmd = null;
				try
				{
					cmd = sendMonCommand( updateThresholdCmd, commandCode );
				}
				catch ( final TWGMonException monx )
				{
					TWGRas.error( 512L, "Error Sending Update threshold command", monx );
				}

				final TWGMonRspUpdateThreshold updateReply = (TWGMonRspUpdateThreshold) extractReplyParm( cmd, 0, TWGMonRspUpdateThreshold.class );

				if ( updateReply != null )
				{
					// Without a reply, result stays RC_FAILURE. Otherwise it is the server's
					// return code.
					result = updateReply.getRC();
				}
			}
			else
			{
				// creation case
				final TWGMonCmdCreateThreshold createThresholdCmd = new TWGMonCmdCreateThreshold( monThresh );

				// determine if group or system
				if ( apiThresh.getTargetGroupID() != 0 )
				{
					createThresholdCmd.setTargetGroupID( apiThresh.getTargetGroupID() );
				}
				else
				{
					final LongValueSet systemIds = new LongValueSet();
					systemIds.InsertValue( apiThresh.getTargetSystemID() );
					createThresholdCmd.setTargetMoidSet( systemIds );
				}
				createThresholdCmd.setCreateEnabled( apiThresh.isEnabled() );

				final int commandCode = streamRequests ? 65548 : 12;

				// send the creation command
				Command cmd = null;
				try
				{
					cmd = sendMonCommand( createThresholdCmd, commandCode );
				}
				catch ( final TWGMonException monx )
				{
					TWGRas.error( 512L, "Error Sending create threshold command", monx );
				}

				final TWGMonRsp createReply = extractReplyParm( cmd, 0, TWGMonRspCreateThreshold.class );

				if ( createReply != null )
				{
					result = createReply.getRC();
				}
			}
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.setThreshold" );

		return result;
	}

	/**
	 * This method deletes a threshold on the monitoring server.
	 *
	 * @param apiThresh :
	 *            API object with threshold path and id
	 * @return 0 (zero) on successful delete, error code otherwise
	 */
	public int deleteThreshold( TWGMonThreshold apiThresh )
	{
		int result = RC_FAILURE;

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.deleteThreshold: Deleting threshold for path " + apiThresh.getProgPath() );


		final TWGMonCmdDeleteThreshold deleteThresholdCmd = new TWGMonCmdDeleteThreshold( apiThresh.getID() );

		// Send the command
		final int commandCode = streamRequests ? 65549 : 13;

		Command cmd = null;
		try
		{
			cmd = sendMonCommand( deleteThresholdCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error Sending delete threshold command", monx );
		}

		final TWGMonRsp reply = extractReplyParm( cmd, 0, TWGMonRspDeleteThreshold.class );

		if ( reply != null )
		{
			result = reply.getRC();
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.deleteThreshold: result = " + result );

		return result;
	}

	/**
	 * @param moidList
	 *            The list of managed object IDs for which the attribute path
	 *            alias is to be set.
	 * @param aliasPath
	 *            The path by which the attribute will be referenced.
	 * @param aliasPathDisplayStrings
	 *            The display strings for the new attribute path, each with its
	 *            locale.
	 * @param realPath
	 *            The true attribute path.
	 * @param tree
	 *            whether the request applies to a subtree
	 * @return the return code of the command, RC_FAILURE if it was not sent or
	 *         the parameters are invalid.
	 */
	public int setAttributeAlias( long[] moidList, TWGMonPath aliasPath, TWGMonPath[] aliasPathDisplayStrings, TWGMonPath realPath, boolean tree )
	{
		int result = RC_FAILURE;
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.setAttributeAlias" );

		// error case
		if ( ( moidList == null ) || ( aliasPath == null ) || ( realPath == null ) || ( aliasPathDisplayStrings == null ) || ( moidList.length == 0 ) || ( aliasPathDisplayStrings.length == 0 ) )
		{
			return result;
		}

		// make sure that real and truth paths are of identical length, and that
		// the locales are not null
		for ( int index = 0; index < aliasPathDisplayStrings.length; ++index )
		{
			// Every display path must have as many levels as aliasPath and a non-null locale. For
			// example, a 3-level alias needs 3-level display paths in every locale.
			if ( aliasPath.getLevels() != aliasPathDisplayStrings[index].getLevels() )
			{
				return result;
			}
			if ( aliasPathDisplayStrings[index].getLocale() == null )
			{
				return result;
			}
		}

		final TWGMonAttributePath monAliasPath = new TWGMonAttributePath();
		for ( int i = 0; i < aliasPath.getLevels(); ++i )
		{
			monAliasPath.addLevelToPath( aliasPath.getLevel( i ) );
		}

		final TWGMonAttributePath monRealPath = new TWGMonAttributePath();

		for ( int i = 0; i < realPath.getLevels(); ++i )
		{
			monRealPath.addLevelToPath( realPath.getLevel( i ) );
		}

		// break apart array of path objects / locale objects to the form the
		// command expects.
		final TWGMonAttributePath[] aliasesByLocale = new TWGMonAttributePath[aliasPathDisplayStrings.length];
		// aliasesByLocale and localesForAliases are parallel: entry i of each comes from
		// aliasPathDisplayStrings[i].
		final Locale[] localesForAliases = new Locale[aliasPathDisplayStrings.length];

		for ( int index = 0; index < aliasPathDisplayStrings.length; ++index )
		{
			final TWGMonPath tempApiPath = aliasPathDisplayStrings[index];
			final TWGMonAttributePath tempPath = new TWGMonAttributePath();

			for ( int i = 0; i < tempApiPath.getLevels(); ++i )
			{
				tempPath.addLevelToPath( tempApiPath.getLevel( i ) );
			}
			aliasesByLocale[index] = tempPath;
			localesForAliases[index] = tempApiPath.getLocale();
		}

		// set up command
		TWGMonCmdSetAttrAlias monCmd = new TWGMonCmdSetAttrAlias( monAliasPath, aliasesByLocale, localesForAliases, monRealPath, tree );

		// The set covers the whole moidList array, from index 0 to its length.
		monCmd.addManagedObjectIdSet( new LongValueSet( moidList, 0, moidList.length ) );

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.debug( 512L, "TWGMonAPI.setAttributeAlias: info for command to be sent = " + monCmd );

		// Send the command
		final int commandCode = streamRequests ? 65544 : 8;

		Command cmd = null;
		try
		{
			cmd = sendMonCommand( monCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error sending set alias command", monx );
		}

		final TWGMonRspSetAttrAlias monReply = (TWGMonRspSetAttrAlias) extractReplyParm( cmd, 0, TWGMonRspSetAttrAlias.class );

		if ( monReply != null )
		{
			result = monReply.getRC();
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.setAttributeAlias: result = " + result );

		return result;
	}

	/**
	 * Unsets the alias that is specified by the method parameters, for a number
	 * of moids or an entire sub-tree.
	 *
	 * @param moidList
	 *            set of Ids of managed objects to be targeted by the command
	 * @param aliasPath
	 *            attribute path to delete the alias for
	 * @param tree
	 *            whether the request applies to a subtree
	 * @return status code:
	 *         <ul>
	 *         <li>0 - success
	 *         <li>otherwise the error code, RC_FAILURE if no reply was
	 *         received
	 *         </ul>
	 */
	public int deleteAttributeAlias( long[] moidList, TWGMonPath aliasPath, boolean tree )
	{
		int result = RC_FAILURE;

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.deleteAttributeAlias" );

		// set up true paths
		final TWGMonAttributePath monAliasPath = new TWGMonAttributePath();
		for ( int i = 0; i < aliasPath.getLevels(); ++i )
		{
			monAliasPath.addLevelToPath( aliasPath.getLevel( i ) );
		}

		// set up command
		final TWGMonCmdDelAttrAlias monCmd = new TWGMonCmdDelAttrAlias( monAliasPath, tree );
		monCmd.addManagedObjectIdSet( new LongValueSet( moidList, 0, moidList.length ) );

		// Send the command
		final int commandCode = streamRequests ? 65546 : 10;

		Command cmd = null;
		try
		{
			cmd = sendMonCommand( monCmd, commandCode );
		}
		catch ( final TWGMonException monx )
		{
			TWGRas.error( 512L, "Error Sending Update threshold command", monx );
		}

		final TWGMonRspDelAttrAlias monReply = (TWGMonRspDelAttrAlias) extractReplyParm( cmd, 0, TWGMonRspDelAttrAlias.class );

		if ( monReply != null )
		{
			result = monReply.getRC();

		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.deleteAttributeAlias: result = " + result );

		return result;
	}

	/**
	 * Returns all of the native moids available for this agent.
	 *
	 * @return An array of moid's
	 */
	public long[] getAllNativeMOIDs()
	{
		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.entry( 512L, "Entering TWGMonAPI.getAllNativeMOIDs" );

		long[] moids = null;
		// Without a node, or with a nonzero return code from the blocking send, the result is
		// null.
		if ( sn == null )
		{
			return moids;
		}

		// Create server command
		final NativeManagedObjectGetAllIDs servCMD = new NativeManagedObjectGetAllIDs();
		Exception excpt = null;

		// Send Command (blocking)
		try
		{
			sn.SendCommand( servCMD );
			if ( servCMD.ReturnCode() == 0 )
			{
				moids = servCMD.GetAllObjectIDs();
			}
		}
		catch ( final ServiceNodeClosedException snclx )
		{
			excpt = snclx;
		}
		catch ( final ServiceNodeException snx )
		{
			excpt = snx;
		}
		catch ( final InterruptedException ix )
		{
			excpt = ix;
		}
		finally
		{
			if ( excpt != null )
			{
				TWGRas.error( 512L, "TWGMonAPI.getAllNativeMOIDs: Exception", excpt ); //$NON-NLS-1$

			}
		}

		if ( TWGRas.isDebugEnabled( 512L ) )
			TWGRas.exit( 512L, "Exiting TWGMonAPI.getAllNativeMOIDs: moids=" + moids ); //$NON-NLS-1$

		return moids;
	}

	/**
	 * This method is a front-end for constructing a command and sending the
	 * command over the service node.
	 *
	 * @param moncmd:
	 *            the command to be sent over the ServiceNode
	 * @param cmdCode:
	 *            the command code to be used for sending the command; this is
	 *            separate from setting the type on the command to be sent
	 * @return the Command that was sent
	 */
	protected Command sendMonCommand( TWGMonCmd moncmd, int cmdCode ) throws TWGMonException
	{

		Command cmd = null;

		if ( sn == null )
		{
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.debug( 512L, "TWGMonAPI.sendMonCommand: service Node not started" );
			throw new TWGMonException();
		}

		// Every command sent through here times out after 60000 ms (one minute).
		cmd = new Command( cmdCode );
		// Set command timeout at 1 minute
		cmd.SetTimeOut( 60000 );

		// The encoding chosen here must match the decoding in extractReplyParm, since both follow
		// streamRequests.
		if ( streamRequests )
		{
			final IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor( moncmd );
			cmd.AddInputParm( iBuf.GetBuffer() );
		}
		else
		{
			try
			{
				cmd.AddObjectAsInputParm( moncmd );
			}
			catch ( final NotSerializableException e )
			{
				TWGRas.error( 512L, "TWGMonAPI.sendCmd: Excpetion", e );
				throw new TWGMonException();
			}
		}
		cmd.SetDestinationAddress( "TWGMon" );

		Exception excpt = null;
		try
		{
			sn.SendCommand( cmd );
		}
		catch ( final BadServiceNodeImplException snix )
		{
			excpt = snix;
		}
		catch ( final ServiceNodeClosedException sncx )
		{
			excpt = sncx;
		}
		catch ( final ServiceNodeException snx )
		{
			excpt = snx;
		}
		catch ( final InterruptedException ix )
		{
			excpt = ix;
		}
		finally
		{
			if ( excpt != null )
			{
				TWGRas.error( 512L, "TWGMonAPI.sendMonCommand: Exception", excpt );
				// Every failure becomes TWGMonException. Callers catch it and go on with a null
				// Command, which extractReplyParm turns into a null reply.
				throw new TWGMonException();
			}
		}

		return cmd;
	}

	/**
	 * This method will extract a reply parameter obeying the setting of
	 * "streamRequests" in which it is run.
	 *
	 * @param cmd
	 * @param outParmIndex
	 * @param replyClass
	 * @return the extracted Reply object
	 */
	protected TWGMonRsp extractReplyParm( Command cmd, int outParmIndex, Class replyClass )
	{
		TWGMonRsp reply = null;

		/*
		 * Check if a command was passed or not.
		 */
		if ( cmd != null )
		{
			/*
			 * There should always be a reply param. This occurs when a
			 * response has been received.
			 */
			if ( cmd.NumOutputParms() >= ( outParmIndex + 1 ) )
			{
				if ( streamRequests )
				{
					final IntelByteBuffer iBuf = new IntelByteBuffer( cmd.OutputParm( outParmIndex ) );

					/*
					 * Dynamic object instantiation
					 */
					final Class[] paramTypes =
					{
						IntelByteBuffer.class
					};
					final Object[] paramList =
					{
						iBuf
					};

					Exception excpt = null;

					try
					{
						// Each reply class needs a public constructor taking an IntelByteBuffer.
						// Without one the reply is null and the error is logged.
						final Constructor ctor = replyClass.getConstructor( paramTypes );

						reply = (TWGMonRsp) ctor.newInstance( paramList );
					}
					catch ( final NoSuchMethodException e )
					{
						excpt = e;
					}
					catch ( final InvocationTargetException e )
					{
						excpt = e;
					}
					catch ( final InstantiationException e )
					{
						excpt = e;
					}
					catch ( final IllegalAccessException e )
					{
						excpt = e;
					}
					finally
					{
						if ( excpt != null )
						{
							TWGRas.error( 512L, "TWGMonAPI.extractReplyParm: Exception", excpt );
						}
					}
				}
				else
				{
					// Reply object is in the given output parameter.
					try
					{
						// Any output object that is not a TWGMonRsp yields a null reply.
						if ( cmd.GetObjectFromOutputParm( outParmIndex ) instanceof TWGMonRsp )
						{
							reply = (TWGMonRsp) cmd.GetObjectFromOutputParm( outParmIndex );
						}
					}
					catch ( final ClassNotFoundException cnfe )
					{
						TWGRas.error( 512L, "TWGMonAPI.extractReplyParm: Exception", cnfe );
					}
					catch ( final ObjectStreamException osse )
					{
						TWGRas.error( 512L, "TWGMonAPI.extractReplyParm: Exception", osse );
					}

				}
			}
			else
			{
				TWGRas.error( 512L, "TWGMonAPI.extractReplyParm: No response Object found" );
			}
		}
		else
		{
			TWGRas.error( 512L, "TWGMonAPI.extractReplyParm: Error - Command parameter null" );
		}

		return reply;
	}

	/**
	 * Command received for monitoring asynchronous commands
	 */
	private class FindInfoReceiver implements CommandReceivedListener
	{
		/**
		 * Handles an asynchronous find nodes response.
		 *
		 * @param sn
		 *            the {@link com.syrerio.twg.libs.ServiceNode} over which the
		 *            command was received
		 * @param cmd
		 *            the {@link com.syrerio.twg.libs.Command} received
		 * @return Indication of the success in handling the command
		 */
		@Override
		public boolean CommandReceived( ServiceNode sn, Command cmd )
		{
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.entry( 512L, "Entering TWGMonAPI$FindInfoReceiver.CommandReceived: cmd_code = " + cmd.CommandCode() ); //$NON-NLS-1$

			switch ( (int) cmd.CommandCode() )
			{
				case FIND_RESPONSE_CC:
					if ( TWGRas.isDebugEnabled( 512L ) )
						TWGRas.debug( 512L, "TWGMonAPI$FindInfoReceiver.CommandReceived: Processing command TWGMonAPI.FIND_RESPONSE_CC" ); //$NON-NLS-1$

					TWGMonRspFindNodesAsync monReply;
					// A response with no input parameter is ignored, so its tracker is neither
					// filled nor finished.
					if ( cmd.NumInputParms() > 0 )
					{
						monReply = null;
						// The decoding must match the format the request was sent in, which
						// depends on streamRequests.
						if ( streamRequests )
						{
							// Extract reply object from command
							final IntelByteBuffer iBuf = new IntelByteBuffer( cmd.InputParm( 0 ) );

							try
							{
								monReply = new TWGMonRspFindNodesAsync( iBuf );
							}
							catch ( final TWGByteStreamException e )
							{
								TWGRas.error( 512L, "TWGMonAPI$FindInfoReceiver.CommandReceived: Exception Caught", e );
							}
						}
						else
						{
							/*
							 * Extract reply object from input parameter
							 */
							Exception excpt = null;
							try
							{
								final Object tempObj = cmd.GetObjectFromInputParm( 0 );

								if ( tempObj instanceof TWGMonRspFindNodesAsync )
								{
									monReply = (TWGMonRspFindNodesAsync) tempObj;
								}
							}
							catch ( final ObjectStreamException ose )
							{
								excpt = ose;
							}
							catch ( final ClassNotFoundException cfnfe )
							{
								excpt = cfnfe;
							}
							finally
							{
								if ( excpt != null )
								{
									TWGRas.error( 512L, "TWGMonAPI$FindInfoReceiver.CommandReceived: Exception Caught=" + excpt ); //$NON-NLS-1$
								}

							}
						}
						if ( TWGRas.isDebugEnabled( 512L ) )
							TWGRas.debug( 512L, "TWGMonAPI$FindInfoReceiver.CommandReceived: monReply = " + monReply ); //$NON-NLS-1$

						if ( monReply != null )
						{
							// obtain information about the nature of the
							// response
							final TWGMonAttributeNodeList nodeList = monReply.getNodeList();
							final int returnedCorrelator = monReply.getCorrelator();

							if ( TWGRas.isDebugEnabled( 512L ) )
								TWGRas.debug( 512L, "TWGMoAPI$FindInfoReceiver.CommandReceived: Processing response for correlator " + returnedCorrelator ); //$NON-NLS-1$

							// Process received command
							final FindNodesTracker findNodesTracker = (FindNodesTracker) inProgressRequestList.FindObject( returnedCorrelator );

							// A response whose correlator has no registered tracker has its nodes
							// dropped. A last response still removes the correlator.
							if ( findNodesTracker != null )
							{
								findNodesTracker.addMoreNodes( nodeList );
							}

							if ( TWGRas.isDebugEnabled( 512L ) )
								TWGRas.debug( 512L, "TWGMonAPI$FindInfoReceiver.CommandReceived: \n" + //$NON-NLS-1$
										"Returned Node List: \n" + nodeList ); //$NON-NLS-1$

							// If this is the last result to be received then
							// update the listener.
							if ( monReply.isLast() )
							{
								// Wake up the thread waiting on this command id
								if ( findNodesTracker != null )
								{
									findNodesTracker.noMoreNodes();
								}

								// Remove this correlator from the request list
								inProgressRequestList.RemoveObject( returnedCorrelator );

								if ( TWGRas.isDebugEnabled( 512L ) )
									TWGRas.debug( 512L, "TWGMonAPI$FindInfoReceiver.CommandReceived: Processed Last response for correlator " + returnedCorrelator ); //$NON-NLS-1$
							}
						}
					}
					else
					{
						if ( TWGRas.isDebugEnabled( 512L ) )
							TWGRas.debug( 512L, "TWGMonAPI$FindInfoReceiver.CommandReceived: No input parms in response!" ); //$NON-NLS-1$
					}

					break;
			}
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.exit( 512L, "Exiting TWGMonAPI$FindInfoReceiver.CommandReceived" );
			// Returns true for every command code, including ones it does not handle.
			return true;
		}
	}

	/**
	 * Inner class for tracking find nodes information.
	 */
	private class FindNodesTracker
	{

		private final int correlator;
		private TWGMonAttributeNodeList nodeList = null;
		private TWGMonPath progPath = null;
		private Object updateListener = null;
		private boolean done = false;

		/**
		 * @param myCorrelator
		 * @param wantedLocale
		 * @param progPath
		 * @param listener
		 */
		public FindNodesTracker( int myCorrelator, Locale wantedLocale, TWGMonPath progPath, TWGMonNodeListener listener )
		{
			this( myCorrelator, wantedLocale, progPath );
			this.updateListener = listener;

		}

		public FindNodesTracker( int myCorrelator, Locale wantedLocale, TWGMonPath progPath, Object listener )
		{
			this( myCorrelator, wantedLocale, progPath );
			this.updateListener = listener;

		}

		public FindNodesTracker( int myCorrelator, Locale wantedLocale, TWGMonPath progPath )
		{
			correlator = myCorrelator;
			nodeList = new TWGMonAttributeNodeList( wantedLocale );
			this.progPath = progPath;
			inProgressRequestList.InsertObject( myCorrelator, this );
		}


		/**
		 * Merges further returned nodes into the collected list.
		 */
		public void addMoreNodes( TWGMonAttributeNodeList updateList )
		{
			nodeList.mergeWith( updateList );
		}

		synchronized public void noMoreNodes()
		{
			done = true;
			// Synchronous finds have no listener and are woken through notifyAll; their correlator
			// is removed by FindInfoReceiver. Asynchronous finds are handed the list here and the
			// tracker removes its own correlator.
			if ( updateListener == null )
			{
				notifyAll();
			}
			else
			{
				// The listener is kept as Object so one tracker serves both TWGMonNodeListener and
				// IMonNodeListener callers.
				if ( updateListener instanceof TWGMonNodeListener )
				{
					( (TWGMonNodeListener) updateListener ).attributeListReturned( this.getAttributeList() );
				}
				else if ( updateListener instanceof IMonNodeListener )
				{
					( (IMonNodeListener) updateListener ).attributeListReturned( this.getAttributeList() );
				}
				else
				{
					TWGRas.error( 512L, "TWGMonAPI.noMoreNodes: unknown update listener type: " + updateListener );
				}
				inProgressRequestList.RemoveObject( correlator );
			}


		}

		synchronized public void waitForResults( long timeout )
		{
			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.entryH( 512L, "Entering TWGMonAPI.waitForResults" );
			// done is checked under the same lock that noMoreNodes takes, so a last response
			// handled before this call is not missed.
			if ( done )
			{
				// no need to go any further - results are already available for
				// retrieval in the returned object.

			}
			else
			{
				try
				{
					// Only one wait is made. Any wakeup, timeout or interrupt returns, and the
					// caller then takes whatever nodes have been merged.
					wait( timeout );
					if ( TWGRas.isDebugEnabledH( 512L ) )
						TWGRas.debugH( 512L, "TWGMonAPI.waitForResults: timeout on wait" );
				}
				catch ( final InterruptedException ie )
				{

				}

			}
			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.exitH( 512L, "Exiting TWGMonAPI.waitForResults" );


		}

		public TWGMonNodeList getAttributeList()
		{
			// Each call wraps the same merged node list in a new TWGMonNodeList.
			return new TWGMonNodeList( progPath, nodeList );
		}

	}

	/**
	 * <p>
	 * Runnable Class which is used to gather data for all TWGMonAttribute
	 * objects.
	 * </p>
	 * <p>
	 * The Data gathering thread uses the GetUpdates command to get data. The
	 * data gatherer runs at the required update frequency.
	 * </p>
	 */
	private static class DataGatherer implements Runnable, CommandCompleteListener, CommandReceivedListener, QueueElement
	{
		/**
		 * Shutdown flag used for shutting down the poller.
		 */
		private boolean shutdown = false;

		/**
		 * Flag indicating that a get updates command is currently executing.
		 */
		private volatile boolean gettingData = false;

		/**
		 * to specify whether or not to use serialized streams for sending
		 * commands.
		 */
		private boolean streamRequests = false;

		/**
		 * ServiceNode object used for sending/receiving commands.
		 */
		private ServiceNode sn = null;

		/**
		 * Hash table of {@link TWGMonAttribute} objects which are currently
		 * being monitored. The key is the monitor identifier passed back by the
		 * start monitor attribute command while the TWGMonAttribute object holds
		 * other information concerning the attribute being monitored.
		 * <p>
		 * The {@link TWGMonAttribute} objects are the interface between the user
		 * of the API and the monitoring server.
		 * </p>
		 */
		private LongKeyTable activeAttributes = null;

		/**
		 * LongKeyTable of data held by {@link TWGMonAttribute} objects which
		 * are currently being monitored. The key in this hash table is the
		 * attribute handle.
		 */
		private LongKeyTable activeData = null;

		/**
		 * LongKeyTable of cached {@link TWGMonCurrentData} objects which are
		 * currently being monitored. The key in this hash table is the attribute
		 * handle.
		 * <p>
		 * The results of a GetUpdates command are stored until they can be
		 * delivered to their respective {@link TWGMonAttribute} objects.
		 * </p>
		 */
		private LongKeyTable cachedActiveData = new LongKeyTable();

		/**
		 * LongKeyTable of cached {@link TWGBoolean} objects which are currently
		 * being monitored. The key in this hash table is the attribute handle.
		 * <p>
		 * The results of a GetUpdates command are stored until they can be
		 * delivered to their respective {@link TWGMonAttribute} objects.
		 * </p>
		 */
		private LongKeyTable cachedThreshState = new LongKeyTable();

		/**
		 * LongKeyTable of cached {@link TWGBoolean} objects which are currently
		 * being monitored. The key in this hash table is the attribute handle.
		 * <p>
		 * The results of a GetUpdates command are stored until they can be
		 * delivered to their respective {@link TWGMonAttribute} objects.
		 * </p>
		 */
		private LongKeyTable cachedThreshActiveState = new LongKeyTable();

		/**
		 * <p>
		 * The locale which the data gatherer should use to retrieve data
		 * information from the monitoring server. It is retrieved from the API
		 * object at construct time.
		 * </p>
		 */
		private String localeStr = "";

		/**
		 * Command code on which get updates responses are received.
		 */
		private static final int RESPONSE_CC = 0x5555;

		/**
		 * Update rate sleep time
		 */
		private long SLEEP_MILLIS = UPDATE_SLEEP_MILLIS;

		/**
		 * Duration of time the get updates command may run before being
		 * considered to have failed - 10 times the total time between gets.
		 */
		private long RECOVERY_TIMEOUT = SLEEP_MILLIS * 10;

		/**
		 * How long the client monitoring session is good for.
		 */
		private long SESSION_TIMEOUT = RECOVERY_TIMEOUT * 4;

		/**
		 * Timer queue holding the one time timeout element for get updates
		 * commands.
		 */
		private QueueTimer recoveryQueue = null;

		/**
		 * Get update routine fired on this queue element indicates that client
		 * needs to receive data for all attributes.
		 */
		private boolean getUpdatesForAll = false;

		/**
		 * <p>
		 * Constructor for a Data Gatherer.
		 * </p>
		 *
		 * @param sn :
		 *            the {@link com.syrerio.twg.libs.ServiceNode} used for
		 *            communication with the monitoring server.
		 * @param activeAttributes :
		 *            the hash table of {@link TWGMonAttribute} objects.
		 * @param activeData :
		 *            the {@link com.syrerio.twg.libs.LongKeyTable} object that
		 *            holds current {@link TWGMonDataHolder} objects for all
		 *            {@link TWGMonAttribute} objects being monitored.
		 * @param localeStr :
		 *            the locale to be used when accessing data.
		 * @param updateMsecs :
		 *            how many milliseconds between updates
		 * @param streamRequests :
		 *            whether to serialize commands via streams or Java
		 *            Serialization
		 */
		public DataGatherer( ServiceNode sn, LongKeyTable activeAttributes, LongKeyTable activeData, String localeStr, long updateMsecs, boolean streamRequests )
		{
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.entryExit( 512L, "Entering/Exiting TWGMonAPI$DataGatherer.DataGatherer" );

			this.sn = sn;
			// This is a copy taken once. A later change to the API's streamRequests does not reach
			// the poller, which keeps encoding and decoding in the format it started with.
			this.streamRequests = streamRequests;
			this.activeAttributes = activeAttributes;
			this.activeData = activeData;
			this.localeStr = localeStr;

			// use the requested update interval if it is longer than the
			// internal default value.
			if ( updateMsecs > SLEEP_MILLIS )
			{
				SLEEP_MILLIS = updateMsecs;
				RECOVERY_TIMEOUT = updateMsecs * 10;
				SESSION_TIMEOUT = RECOVERY_TIMEOUT * 4;
			}

			recoveryQueue = new QueueTimer();

			// Identify which command we want to receive asynchronous results
			// for.
			sn.RegisterCommandListener( RESPONSE_CC, this );

			// Start a monitoring session on the server
			final TWGMonCmdStartSession sessCmd = new TWGMonCmdStartSession( SESSION_TIMEOUT );

			// send the session message
			final int commandCode = streamRequests ? 65559 : 23;

			// The start session command is sent synchronously, and a failure is only logged; the
			// gatherer is still constructed and polling still starts.
			try
			{
				sendMonCommand( sessCmd, commandCode );
			}
			catch ( final TWGMonException monx )
			{
				TWGRas.error( 512L, "Error sending start session command", monx ); //$NON-NLS-1$
			}

		}

		/**
		 * <p>
		 * Shutdown the Data Gatherer
		 * </p>
		 * <p>
		 * This method is separate from the actual finalize object method as a
		 * reference is required to the Data Gatherer during shutdown of the
		 * entire API and finalize on the Java heap may not occur.
		 * </p>
		 */
		public synchronized void shutdown()
		{
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.entry( 512L, "Entering TWGMonAPI$DataGatherer.shutdown" ); //$NON-NLS-1$

			// Removing this element cancels any pending recovery timeout, so process is not called
			// for a request that will never be answered.
			recoveryQueue.remove( this );

			if ( recoveryQueue != null )
			{
				recoveryQueue = null;
			}

			// Stop other responses from being passed to this listener.
			sn.DeregisterCommandListener( RESPONSE_CC );

			// Set while holding the monitor, so run sees it as soon as its wait returns, and
			// leaves the loop without sleeping another SLEEP_MILLIS.
			shutdown = true;
			// Wake up data gathering thread with notify.
			notify();

			// Shut down data gathering session on monitoring server agent
			final TWGMonCmdStopSession sessCmd = new TWGMonCmdStopSession();

			// send destroy session message.
			final int commandCode = streamRequests ? 65560 : 24;

			try
			{
				sendMonCommand( sessCmd, commandCode );
			}
			catch ( final TWGMonException monx )
			{
				TWGRas.error( 512L, "Error sending stop session command", monx ); //$NON-NLS-1$
			}

			activeAttributes = null;
			activeData = null;
			if ( cachedActiveData != null )
			{
				cachedActiveData.EmptyTable();
				cachedActiveData = null;
			}

			if ( cachedThreshState != null )
			{
				cachedThreshState.EmptyTable();
				cachedThreshState = null;
			}

			if ( cachedThreshActiveState != null )
			{
				cachedThreshActiveState.EmptyTable();
				cachedThreshActiveState = null;
			}

			sn = null;

			localeStr = null;

			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.exit( 512L, "Exiting TWGMonAPI$DataGatherer.shutdown" ); //$NON-NLS-1$

		}

		/**
		 * Timer callback for the one time entry queued in run when a get updates request is sent.
		 */
		@Override
		public void process( int qType )
		{

			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.entry( 512L, "Entering TWGMonAPI$DataGatherer.process: GETUPDATES TIMEOUT, tell data gather to try getting data again" );

			// one time timer entry: the get updates request timed out
			if ( qType == 0 )
			{
				// The get updates request got no response within RECOVERY_TIMEOUT. Clearing
				// gettingData lets the next loop send again, and that request asks for all
				// attributes rather than only changed ones.
				gettingData = false;

				// request updates for all attributes on the next get updates
				getUpdatesForAll = true;

				if ( TWGRas.isDebugEnabled( 512L ) )
					TWGRas.debug( 512L, "TWGMonAPI$DataGatherer.process: Asking for data for All attributes for API object" );

			}

			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.exit( 512L, "Exiting TWGMonAPI$DataGatherer.process" );
		}

		/**
		 * Execute method of the Runnable class. Gets updates at the frequent
		 * rate.
		 * <p>
		 * The following high level tasks are performed in priority order:
		 * <ul>
		 * <li>Gets updates from the monitoring server.
		 * </ul>
		 * </p>
		 *
		 */
		@Override
		public synchronized void run()
		{
			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.entry( 512L, "Entering TWGMonAPI$DataGatherer.run" ); //$NON-NLS-1$

			/*
			 * As the data thread is to remain running indefinitely, this
			 * infinite while loop is used until the shutdown flag is set.
			 */
			while ( !shutdown )
			{
				// activeAttributes always holds the -1 entry added by the API constructor, so the
				// count checked below is at least 1 and a get updates request goes out whenever
				// none is outstanding.
				if ( sn == null )
				{
					if ( TWGRas.isDebugEnabled( 512L ) )
						TWGRas.debug( 512L, "TWGMonAPI$DataGatherer.run: Service node not started" ); //$NON-NLS-1$
					TWGOutput.println( "Service node not started" ); //$NON-NLS-1$
					shutdown = true;
				}
				else
				{
					// if we aren't getting data, and there are active
					// attributes to get data on, then send a get updates
					// request
					if ( ( ( activeAttributes.Count() != 0 ) && !gettingData ) )
					{

						// send the asynchronous get updates message
						final TWGMonCmdGetUpdates getUpdatesCmd = new TWGMonCmdGetUpdates( RESPONSE_CC, getUpdatesForAll, localeStr );
						Command cmd = null;

						if ( streamRequests )
						{
							// Passing this makes CommandComplete run when the asynchronous command
							// finishes. The code is 65536 + 11 in the streamed format, matching
							// the cases handled there.
							cmd = new Command( 65547L, this );
							final IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor( getUpdatesCmd );
							cmd.AddInputParm( iBuf.GetBuffer() );
						}
						else
						{
							cmd = new Command( 11L, this );

							try
							{
								cmd.AddObjectAsInputParm( getUpdatesCmd );
							}
							catch ( final NotSerializableException e )
							{
								TWGRas.error( 512L, "TWGMonAPI$DataGatherer.run: Could not serialize command ", e );
								// break leaves the polling loop, so the thread ends and no more
								// updates are requested.
								break;
							}
						}
						// Put destination address.
						cmd.SetDestinationAddress( "TWGMon" );

						Exception excpt = null;
						try
						{
							// We are about to do a timed operation: record that
							// fact
							gettingData = true;
							// The flag was already read when getUpdatesCmd was built, so resetting
							// it here only affects later requests.
							getUpdatesForAll = false;

							// queue a one time entry that will be removed when
							// the result has been returned for this command
							recoveryQueue.enqueue( this, RECOVERY_TIMEOUT, false );

							sn.SendAsynchCommand( cmd );
						}
						catch ( final BadServiceNodeImplException snix )
						{
							excpt = snix;
						}
						catch ( final ServiceNodeClosedException sncx )
						{
							excpt = sncx;
						}
						catch ( final ServiceNodeException snx )
						{
							excpt = snx;
						}
						catch ( final InterruptedException ix )
						{
							// An interrupted send is only logged. gettingData stays true until the
							// recovery timer fires and process clears it.
							TWGRas.error( 512L, "TWGMonAPI$DataGatherer.run: Error InterruptedException", ix ); //$NON-NLS-1$
						}
						finally
						{
							if ( excpt != null )
							{
								TWGRas.error( 512L, "TWGMonAPI$DataGatherer.run: Exception", excpt ); //$NON-NLS-1$
								// A failed send also ends the thread. gettingData stays true and
								// the recovery timer stays queued.
								break;
							}
						}
					}
				}

				/*
				 * Wait for the update interval before beginning another loop.
				 */
				try
				{
					// wait releases this object's monitor. Because run holds the monitor at every
					// other point, shutdown and its notify can only run while the loop is waiting
					// here, and notify ends the wait early.
					wait( SLEEP_MILLIS );
				}
				catch ( final InterruptedException e )
				{
					if ( TWGRas.isDebugEnabled( 512L ) )
						TWGRas.debug( 512L, "TWGMonAPI$DataGatherer.run: thread interrupted" ); //$NON-NLS-1$
				}
			}

			if ( TWGRas.isDebugEnabled( 512L ) )
				TWGRas.exit( 512L, "Exiting TWGMonAPI$DataGatherer.run" ); //$NON-NLS-1$
		}

		/**
		 * This method is a front-end for constructing a command and sending the
		 * command over the service node.
		 *
		 * @param moncmd
		 *            the command to be sent over the ServiceNode
		 * @param cmdCode
		 *            the command code to be used for sending the command; this
		 *            is separate from setting the type on the command to be
		 *            sent
		 * @return the Command that was sent
		 */
		private Command sendMonCommand( TWGMonCmd moncmd, int cmdCode ) throws TWGMonException
		{
			Command cmd = null;

			if ( sn == null )
			{

				if ( TWGRas.isDebugEnabled( 512L ) )
					TWGRas.debug( 512L, "TWGMonAPI$DataGatherer.sendMonCommand: service Node not started" );

				throw new TWGMonException();
			}

			cmd = new Command( cmdCode );

			if ( streamRequests )
			{
				final IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor( moncmd );
				cmd.AddInputParm( iBuf.GetBuffer() );
			}
			else
			{
				try
				{
					cmd.AddObjectAsInputParm( moncmd );
				}
				catch ( final NotSerializableException e )
				{
					TWGRas.error( 512L, "TWGMonAPI$DataGatherer.sendMonCmd: Excpetion", e );
					throw new TWGMonException();
				}
			}
			cmd.SetDestinationAddress( "TWGMon" );

			Exception excpt = null;
			try
			{
				sn.SendCommand( cmd );
			}
			catch ( final BadServiceNodeImplException snix )
			{
				excpt = snix;
			}
			catch ( final ServiceNodeClosedException sncx )
			{
				excpt = sncx;
			}
			catch ( final ServiceNodeException snx )
			{
				excpt = snx;
			}
			catch ( final InterruptedException ix )
			{
				excpt = ix;
			}
			finally
			{
				if ( excpt != null )
				{
					TWGRas.error( 512L, "TWGMonAPI$DataGatherer.sendMonCommand: Exception=" + excpt ); //$NON-NLS-1$
					throw new TWGMonException();

				}
			}


			return cmd;
		}

		/**
		 * <p>
		 * Method called by the ServiceNode object once it has completed
		 * processing of an asynchronous Command object used by this class.
		 * </p>
		 *
		 * @param cmd
		 *            :
		 *            {@link com.syrerio.twg.libs.Command} object for the command
		 *            which has completed.
		 */
		@Override
		public void CommandComplete( Command cmd )
		{
			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.entryH( 512L, "Entering TWGMonAPI$DataGatherer.CommandComplete" ); //$NON-NLS-1$

			final int cc = (int) cmd.CommandCode();
			final int rc = (int) cmd.ReturnCode();

			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandComplete: cmd_code = " + cmd.CommandCode() + ", " + "rc = " + cmd.ReturnCode() );

			switch ( cc )
			{
				// Both the plain code and its streamed form (65536 + 11 = 65547) are accepted. A
				// return code of 0 means the data will arrive later on RESPONSE_CC. Any other code
				// means no data will follow, so the flag is cleared here.
				case 11:
				case 65547:
					if ( TWGRas.isDebugEnabledH( 512L ) )
						TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandComplete: " + "get update cmd response received" );

					switch ( rc )
					{
						case 0:
							break;
						default:
							// Unexpected return code; allow the next get
							// updates request to be sent.
							TWGRas.error( 512L, "TWGMonAPI$DataGatherer.CommandComplete: " + //$NON-NLS-1$
									"Error, Unrecognized RC from TWGMonCmdGetUpdates cmd, rc=" + rc ); //$NON-NLS-1$
							gettingData = false;
							break;
					}
					break;
			}

			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.exitH( 512L, "Exiting TWGMonAPI$DataGatherer.CommandComplete" ); //$NON-NLS-1$
		}

		/**
		 * <p>
		 * Method called by the ServiceNode object when an asynchronous command
		 * is received which the class has registered interest in receiving.
		 * </p>
		 *
		 * @param sn :
		 *            {@link com.syrerio.twg.libs.ServiceNode} over which the
		 *            command was received.
		 * @param cmd :
		 *            {@link com.syrerio.twg.libs.Command} object for the command
		 *            which has been received.
		 * @return true
		 */
		@Override
		public boolean CommandReceived( ServiceNode sn, Command cmd )
		{
			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.entryH( 512L, "Entering TWGMonAPI$DataGatherer.CommandReceived" ); //$NON-NLS-1$

			final int cc = (int) cmd.CommandCode();
			final int rc = (int) cmd.ReturnCode();

			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandReceived: " + "cmd_code = " + cmd.CommandCode() + ", " + "rc = " + cmd.ReturnCode() );

			switch ( cc )
			{
				case RESPONSE_CC:
					if ( TWGRas.isDebugEnabledH( 512L ) )
						TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandReceived: get update cmd response received" );

					/*
					 * Clear the flag so that the next get updates request can
					 * be sent.
					 */
					gettingData = false;
					// cleanup timer for response
					recoveryQueue.remove( this );

					/*
					 * Deliver cached updates to attributes whose data holders
					 * are now known.
					 */
					if ( cachedActiveData.Count() != 0 )
					{
						final long[] dataKeys = cachedActiveData.GetAllKeys();
						for ( int index = 0; index < dataKeys.length; ++index )
						{
							TWGMonDataHolder data = null;
							final long key = dataKeys[index];
							// Try to hash the object out
							data = (TWGMonDataHolder) activeData.FindObject( key );

							/*
							 * If data is found, update data object with
							 * returned information keyed by the monitoring
							 * identifiers.
							 */
							if ( data != null )
							{
								TWGMonCurrentData currentData = null;
								TWGBoolean threshState = null;
								TWGBoolean threshActiveState = null;
								currentData = (TWGMonCurrentData) cachedActiveData.FindObject( key );
								threshState = (TWGBoolean) cachedThreshState.FindObject( key );
								threshActiveState = (TWGBoolean) cachedThreshActiveState.FindObject( key );

								if ( TWGRas.isDebugEnabledH( 512L ) )
									TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandReceived: delivering cached data for key = " + key );
								// The three cache tables are always filled together under the same
								// key, so a key found in cachedActiveData also has both state
								// entries.
								data.updateState( currentData, threshState.getValue(), threshActiveState.getValue() );

								// remove out of the cache so we don't do this
								// for this data again
								cachedActiveData.RemoveObject( key );
								cachedThreshState.RemoveObject( key );
								cachedThreshActiveState.RemoveObject( key );

								threshState = null;
								threshActiveState = null;
								currentData = null;
								data = null;
							}
						}
					}

					TWGMonRspGetUpdatesAsync updateReply = null;
					/*
					 * Get monitoring reply object
					 */
					if ( cmd.NumInputParms() > 0 )
					{
						// Get the reply object from the command depending on
						// the setting of streamRequests
						if ( streamRequests )
						{
							final IntelByteBuffer iBuf = new IntelByteBuffer( cmd.InputParm( 0 ) );

							try
							{
								updateReply = new TWGMonRspGetUpdatesAsync( iBuf );
							}
							catch ( final TWGByteStreamException e )
							{
								TWGRas.error( 512L, "TWGMonAPI$DataGatherer.CommandReceived: Exception Caught", e );
							}
						}
						else
						{

							try
							{
								final Object response = cmd.GetObjectFromInputParm( 0 );

								if ( response instanceof TWGMonRspGetUpdatesAsync )
								{
									updateReply = (TWGMonRspGetUpdatesAsync) response;
								}
							}
							catch ( final ObjectStreamException osse )
							{
								TWGRas.error( 512L, "TWGMonAPI$DataGatherer.CommandReceived: " + "Error - ObjectStreamException", osse ); //$NON-NLS-1$
							}
							catch ( final ClassNotFoundException cnfe )
							{
								TWGRas.error( 512L, "TWGMonAPI$DataGatherer.CommandReceived: " + "Error - ClassNotFoundException", cnfe ); //$NON-NLS-1$
							}

						}
					}
					else
					{
						TWGRas.error( 512L, "TWGMonAPI$DataGatherer.CommandReceived: " + //$NON-NLS-1$
								"Error improper response to get updates command" ); //$NON-NLS-1$
					}

					if ( updateReply != null )
					{
						/*
						 * Deal with the return code of the current command.
						 */
						switch ( rc )
						{
							case 0:
								/*
								 * Store the returned data into the
								 * TWGMonDataHolder objects indexed by the
								 * monitoring identifier.
								 */
								if ( TWGRas.isDebugEnabledH( 512L ) )
									TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandReceived: " + "Updates Received: " + updateReply );


								long[] updatedHandles = updateReply.getUpdatedHandles();

								for ( int i = 0; i < updatedHandles.length; i++ )
								{
									final long key = updatedHandles[i];
									// A known handle with null currentData is skipped, but an
									// unknown handle is cached even when currentData is null.
									TWGMonDataHolder data = (TWGMonDataHolder) activeData.FindObject( key );
									TWGMonCurrentData currentData = updateReply.getDataForKey( key );
									final boolean threshState = updateReply.getThreshStateForKey( key );
									final boolean threshActiveState = updateReply.getThreshActiveStateForKey( key );
									/*
									 * If data is found, update data object with
									 * returned information keyed by the
									 * monitoring identifiers.
									 */

									if ( data != null )
									{
										if ( currentData != null )
										{
											data.updateState( currentData, threshState, threshActiveState );
										}
									}
									/*
									 * No object to correspond with the
									 * identifier returned by the monitoring
									 * server, save the information for later.
									 */
									else
									{
										if ( TWGRas.isDebugEnabledH( 512L ) )
											TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandReceived: caching update for key =" + key );

										// No holder is registered for this handle yet. The values
										// are kept, keyed by handle, until a later response finds
										// the holder.
										cachedActiveData.InsertObject( key, currentData );
										cachedThreshState.InsertObject( key, new TWGBoolean( threshState ) );
										cachedThreshActiveState.InsertObject( key, new TWGBoolean( threshActiveState ) );
									}
									// wipe local pointers
									currentData = null;
									data = null;
								}
								updatedHandles = null;

								break;

							// 100 is treated as "no updates this time": the reply is valid but
							// carries no data to store.
							case 100:
								if ( TWGRas.isDebugEnabledH( 512L ) )
									TWGRas.debugH( 512L, "TWGMonAPI$DataGatherer.CommandReceived: No Updates this time" );
								break;

							// Any other return code discards the reply without touching holders or
							// caches.
							default:
								TWGRas.error( 512L, "TWGMonAPI$DataGatherer.CommandReceived: " + //$NON-NLS-1$
										"Error, Unrecognized RC from TWGMonCmdGetUpdates cmd " ); //$NON-NLS-1$
								break;
						}
						updateReply = null;
					}
					break;
			}

			if ( TWGRas.isDebugEnabledH( 512L ) )
				TWGRas.exitH( 512L, "Exiting TWGMonAPI$DataGatherer.CommandReceived" ); //$NON-NLS-1$

			return true;
		}
	}
}
